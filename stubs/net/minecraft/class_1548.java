// Stand-in for Minecraft's Creeper.
package net.minecraft;

import lombok.AllArgsConstructor;

/**
 * Minecraft's creeper is built from an entity type and a world instead.
 */
@AllArgsConstructor
public class class_1548 extends class_1297 {

  private final boolean charged;
  private final String blockPosition;

  public boolean method_6872() {
    return charged;
  }

  public String method_24515() {
    return blockPosition;
  }
}
