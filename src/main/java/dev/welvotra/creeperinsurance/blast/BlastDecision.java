package dev.welvotra.creeperinsurance.blast;

/** What the mixin does with an explosion's blocks. */
public enum BlastDecision {
  /**
   * Also what the rules return for any blast they do not handle.
   */
  IGNORE,
  PREVENT_BLOCK_DAMAGE,
  DROP_WITHOUT_DECAY
}
