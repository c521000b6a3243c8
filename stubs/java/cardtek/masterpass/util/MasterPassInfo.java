// Stand-in for the MasterPass SDK's settings (no registry serves the SDK): client id, merchant, service address and language.
package cardtek.masterpass.util;

public final class MasterPassInfo {
    public static final String TAG = "MasterPass";

    private static String clientId = "";
    private static String macroMerchantId = "";
    private static String url = "";
    private static String language = "tur";

    private MasterPassInfo() {
    }

    public static void setClientID(String value) {
        clientId = value;
    }

    public static void setMacroMerchantId(String value) {
        macroMerchantId = value;
    }

    public static void setUrl(String value) {
        url = value;
    }

    public static String getUrl() {
        return url;
    }

    public static void setLanguage(String value) {
        language = value;
    }
}
