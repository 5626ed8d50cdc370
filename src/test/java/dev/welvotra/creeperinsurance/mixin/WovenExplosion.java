/*
 * Plays the host Explosion in tests: it fills ExplosionMixin's fields by reflection, invokes the
 * mixin's handler directly, and reports the remaining block list and final interaction mode as one
 * string. main runs the same check from the command line.
 */
package dev.welvotra.creeperinsurance.mixin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Does the host's part: an Explosion with ExplosionMixin woven in. */
public class WovenExplosion extends ExplosionMixin {

  /**
   * Listed in class_4179's constant order, so a name maps to a constant by index and back; for
   * example, break is index 1, field_18686.
   */
  private static final List<String> INTERACTIONS = List.of("none", "break", "destroy");

  private final List<String> affectedBlocks = new ArrayList<>(List.of("stone", "dirt", "oak_planks"));

  /**
   * Clearing the list is how a prevented blast shows up, as breaks [].
   */
  @Override
  public void method_8352() {
    affectedBlocks.clear();
  }

  public static void main(String[] args) throws Exception {
    System.out.println(explode(args));
  }

  /** Runs the mixin's handler as Mixin would, then tells what breaks. */
  public static String explode(String... args) throws Exception {
    // args[0] is creeper, charged or other, and args[1] names the mode. Any third argument picks a
    // non-server world.
    WovenExplosion explosion = new WovenExplosion();
    set(explosion, "field_9187", args.length > 2 ? new class_1937() : new class_3218());
    set(explosion, "field_9185",
        args[0].equals("other") ? new class_1297() : new class_1548(args[0].equals("charged"), "(0, 64, 0)"));
    // The field is kept so the mode can be read back after the handler may have replaced it; an
    // unknown mode name gives index -1 and throws.
    Field interaction = set(explosion, "field_9184", class_1927.class_4179.values()[INTERACTIONS.indexOf(args[1])]);
    Method handler = ExplosionMixin.class.getDeclaredMethod(
        "creeperinsurance$insureBlocksBeforeTheyBreak", boolean.class, CallbackInfo.class);
    handler.setAccessible(true);
    handler.invoke(explosion, true, new CallbackInfo());
    return "breaks " + explosion.affectedBlocks + " with "
        + INTERACTIONS.get(((Enum<?>) interaction.get(explosion)).ordinal());
  }

  /**
   * Fields are looked up on ExplosionMixin, which declares them, not on this subclass.
   */
  private static Field set(WovenExplosion explosion, String name, Object value) throws Exception {
    Field field = ExplosionMixin.class.getDeclaredField(name);
    field.setAccessible(true);
    field.set(explosion, value);
    return field;
  }
}
