package dev.welvotra.creeperinsurance.mixin;

import dev.welvotra.creeperinsurance.blast.CreeperBlastGuard;
import dev.welvotra.creeperinsurance.blast.ExplosionInteractions;

import net.minecraft.class_1297;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks explosions to apply the creeper insurance decision before blocks are broken.
 */
@Mixin(class_1927.class)
public abstract class ExplosionMixin {

  @Shadow
  @Final
  private class_1937 field_9187;

  @Shadow
  @Final
  private class_1297 field_9185;

  @Shadow
  @Mutable
  @Final
  private class_1927.class_4179 field_9184;

  @Shadow
  public abstract void method_8352();

  /**
   * Decides about the whole explosion on the server before vanilla breaks anything: a blast whose block damage is
   * prevented has its affected block list cleared, and a blast that should drop without decay switches to the
   * full-drop interaction.
   */
  @Inject(method = "finalizeExplosion", at = @At("HEAD"))
  private void creeperinsurance$insureBlocksBeforeTheyBreak(boolean spawnParticles, CallbackInfo callback) {
    // Only server worlds are handled, so a blast is decided once and client copies are left alone.
    if (field_9187 instanceof class_3218) {
      switch (CreeperBlastGuard.getDecisionForBlast(field_9185, field_9184)) {
        // Clearing the affected blocks at the head means vanilla finds nothing to break when
        // finalizing.
        case PREVENT_BLOCK_DAMAGE -> method_8352();
        // Reassigning the final field needs the @Mutable shadow, and must happen before vanilla
        // reads it later in this method.
        case DROP_WITHOUT_DECAY -> field_9184 = ExplosionInteractions.getFullDropInteraction();
        default -> { /* leave vanilla untouched */ }
      }
    }
  }

}
