package dev.welvotra.creeperinsurance;

import lombok.experimental.UtilityClass;
import lombok.extern.slf4j.Slf4j;

/** The mod's log, named CreeperInsurance; messages take SLF4J's {} placeholders. */
@Slf4j(topic = "CreeperInsurance")
@UtilityClass
public class InsuranceLog {

  /**
   * Dropped unless the CreeperInsurance logger allows debug; arguments fill the {} placeholders in
   * order.
   */
  public void reportDebug(String message, Object... arguments) {
    log.debug(message, arguments);
  }

  public void reportWarning(String message, Object... arguments) {
    log.warn(message, arguments);
  }
}
