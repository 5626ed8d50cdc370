package dev.welvotra.creeperinsurance.blast;

import dev.welvotra.creeperinsurance.config.InsuranceConfig;

import lombok.experimental.UtilityClass;

/** Decides a blast from its situation and the config. */
@UtilityClass
public class BlastRules {

  public BlastDecision resolveBlastDecision(BlastSituation situation, InsuranceConfig config) {
    // Blasts not from a creeper, or breaking no blocks, are ignored whatever the config says.
    if (!situation.creeper() || !situation.breakingBlocks()) {
      return BlastDecision.IGNORE;
    }
    BlastDecision decision = situation.charged() ? config.chargedCreeper() : config.creeper();
    // A blast whose drops don't decay already drops every block.
    return decision == BlastDecision.DROP_WITHOUT_DECAY && !situation.decayingDrops() ? BlastDecision.IGNORE : decision;
  }
}
