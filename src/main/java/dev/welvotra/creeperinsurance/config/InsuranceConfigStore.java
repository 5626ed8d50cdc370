package dev.welvotra.creeperinsurance.config;

import dev.welvotra.creeperinsurance.InsuranceLog;
import dev.welvotra.creeperinsurance.blast.BlastDecision;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import lombok.Getter;
import lombok.experimental.UtilityClass;

/** Keeps the config read from config/creeperinsurance.properties. */
@UtilityClass
public class InsuranceConfigStore {

  private final File FILE = new File("config", "creeperinsurance.properties");

  @Getter
  private InsuranceConfig config =
      new InsuranceConfig(BlastDecision.PREVENT_BLOCK_DAMAGE, BlastDecision.PREVENT_BLOCK_DAMAGE);
  private long nextCheckMillis;
  private long readModifiedMillis;

  /** At most once a second, rereads the file if it changed; a bad file leaves the last config, with a warning. */
  public void reloadChangedFileWhenDue() {
    long now = System.currentTimeMillis();
    if (now < nextCheckMillis) {
      return;
    }
    nextCheckMillis = now + 1000;
    // lastModified is 0 for a missing file.
    long modified = FILE.lastModified();
    // A file absent from the start matches the initial zero: defaults stay, no warning.
    if (modified == readModifiedMillis) {
      return;
    }
    // Recorded before reading, so a bad file warns once, not every second.
    readModifiedMillis = modified;
    Properties properties = new Properties();
    try (FileInputStream input = new FileInputStream(FILE)) {
      properties.load(input);
      // A missing key or wrongly cased name makes valueOf throw, so the old config stays.
      config = new InsuranceConfig(BlastDecision.valueOf(properties.getProperty("creeper", "(missing)")),
          BlastDecision.valueOf(properties.getProperty("chargedCreeper", "(missing)")));
    } catch (IOException | IllegalArgumentException e) {
      InsuranceLog.reportWarning("Keeping the previous config, {} is not usable: {}", FILE, e.getMessage());
    }
  }
}
