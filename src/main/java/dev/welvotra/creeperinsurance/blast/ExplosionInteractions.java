package dev.welvotra.creeperinsurance.blast;

import lombok.experimental.UtilityClass;

import net.minecraft.class_1927;

/**
 * Meaning of the vanilla explosion block interaction values CreeperInsurance distinguishes, centralized so every
 * path classifies a blast the same way.
 */
@UtilityClass
public class ExplosionInteractions {

  /**
   * Whether the vanilla interaction intends to break blocks.
   */
  public boolean isBreakingBlocks(class_1927.class_4179 interaction) {
    // Both interaction values break blocks; they differ only in drop decay, which isDecayingDrops
    // separates.
    return interaction == class_1927.class_4179.field_18686 || interaction == class_1927.class_4179.field_18687;
  }

  /**
   * Whether the vanilla interaction uses drop decay (a broken block may not drop).
   */
  public boolean isDecayingDrops(class_1927.class_4179 interaction) {
    // Only this value decays drops, so a decaying blast is always also a breaking one.
    return interaction == class_1927.class_4179.field_18687;
  }

  /**
   * Replacement interaction for a DROP_WITHOUT_DECAY decision: breaks blocks without drop decay.
   */
  public class_1927.class_4179 getFullDropInteraction() {
    // Returns the breaking value without decay, so a swapped blast still breaks blocks but drops
    // every one.
    return class_1927.class_4179.field_18686;
  }
}
