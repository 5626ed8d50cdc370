package dev.welvotra.creeperinsurance.blast;

import dev.welvotra.creeperinsurance.InsuranceLog;
import dev.welvotra.creeperinsurance.config.InsuranceConfigStore;

import lombok.experimental.UtilityClass;

import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1927;

/** Chooses a block-insurance decision for an explosion a creeper is causing. */
@UtilityClass
public class CreeperBlastGuard {

  /**
   * Returns the insurance decision for the given explosion source and how vanilla planned to treat its blocks. If the
   * config file is due for a check, it is reloaded before the decision is made.
   *
   * @param source The entity responsible for the explosion.
   * @param interaction How vanilla planned to treat the explosion's blocks.
   * @return The decision for a creeper blast, or {@link BlastDecision#IGNORE} when the source is not a creeper.
   */
  public BlastDecision getDecisionForBlast(class_1297 source, class_1927.class_4179 interaction) {
    // Only creepers get a decision; any other source, including null, falls through to IGNORE.
    if (source instanceof class_1548 creeper) {

      // Refreshes the config when the reload check is due.
      InsuranceConfigStore.reloadChangedFileWhenDue();

      // The first field is always true because this branch has already established that the source
      // is a creeper.
      BlastSituation situation = new BlastSituation(
          true,
          creeper.method_6872(),
          ExplosionInteractions.isBreakingBlocks(interaction),
          ExplosionInteractions.isDecayingDrops(interaction)
      );
      // The config is read after the reload call so a due reload affects this same blast.
      BlastDecision decision = BlastRules.resolveBlastDecision(situation, InsuranceConfigStore.getConfig());
      InsuranceLog.reportDebug("Creeper blast at {} (charged: {}, vanilla: {}) -> {}",
          creeper.method_24515(), creeper.method_6872(), interaction, decision);
      return decision;
    }
    // IGNORE makes the mixin leave the vanilla interaction and block list as they were.
    return BlastDecision.IGNORE;
  }
}
