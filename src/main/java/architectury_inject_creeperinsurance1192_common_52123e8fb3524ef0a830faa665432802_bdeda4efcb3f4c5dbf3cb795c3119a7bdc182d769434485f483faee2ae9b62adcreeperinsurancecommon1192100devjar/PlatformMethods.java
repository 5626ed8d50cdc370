/*
 * Supplies a fixed target name: getCurrentTarget always returns the constant "fabric", with no
 * lookup or state.
 */
package architectury_inject_creeperinsurance1192_common_52123e8fb3524ef0a830faa665432802_bdeda4efcb3f4c5dbf3cb795c3119a7bdc182d769434485f483faee2ae9b62adcreeperinsurancecommon1192100devjar;

public final class PlatformMethods {
  public static String getCurrentTarget() {
    return "fabric";
  }
}
