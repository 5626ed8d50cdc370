/*
 * Drives the mixin through WovenExplosion with a real config file under the working directory,
 * checking which blasts keep their blocks and which interaction mode they end with. The store
 * keeps its config in memory across tests, so each test writes the file before exploding anything.
 */
package dev.welvotra.creeperinsurance.mixin;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;

public class ExplosionMixinTest {

  private static final Path CONFIG = Path.of("config", "creeperinsurance.properties");
  private static final String UNTOUCHED = "breaks [stone, dirt, oak_planks] with ";

  private void writeConfig(String creeper, String chargedCreeper) throws Exception {
    Files.createDirectories(CONFIG.getParent());
    Files.writeString(CONFIG, "creeper=" + creeper + "\nchargedCreeper=" + chargedCreeper);
    Thread.sleep(1100); // past the check interval
  }

  @After
  public void deleteConfig() throws Exception {
    // A deleted file reads as lastModified 0, so the next written file counts as changed.
    Files.deleteIfExists(CONFIG);
  }

  @Test
  public void insuresOnlyACreeperBlastThatBreaksBlocksInAServerWorld() throws Exception {
    writeConfig("PREVENT_BLOCK_DAMAGE", "IGNORE");
    assertEquals("breaks [] with destroy", WovenExplosion.explode("creeper", "destroy"));
    // The none mode breaks no blocks, so the blast is ignored.
    assertEquals(UNTOUCHED + "none", WovenExplosion.explode("creeper", "none"));
    assertEquals(UNTOUCHED + "destroy", WovenExplosion.explode("other", "destroy"));
    // A third argument gives a plain world instead of a server world, which leaves the blast
    // alone.
    assertEquals(UNTOUCHED + "destroy", WovenExplosion.explode("creeper", "destroy", "client"));
  }

  @Test
  public void changedFileTakesEffectAndABadValueKeepsTheLastGoodConfig() throws Exception {
    writeConfig("IGNORE", "DROP_WITHOUT_DECAY");
    // DROP_WITHOUT_DECAY keeps every block and switches destroy to break.
    assertEquals(UNTOUCHED + "break", WovenExplosion.explode("charged", "destroy"));
    assertEquals(UNTOUCHED + "destroy", WovenExplosion.explode("creeper", "destroy"));
    // oops is not a BlastDecision, so the store warns and keeps the previous config, as the next
    // assertion shows.
    writeConfig("IGNORE", "oops");
    assertEquals(UNTOUCHED + "break", WovenExplosion.explode("charged", "destroy"));
  }
}
