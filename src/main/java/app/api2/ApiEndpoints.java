package app.api2;

/**
 * Where the vendor cloud is reached and with which credentials. SouthCloudService sets them from
 * the intent that binds it (host, API key and secret, pay referer); nothing is fixed here.
 */
public final class ApiEndpoints {
    /** Base URL of the cloud API (the bind extra "Http-Host"). */
    public static String CORS_USER_NAME;
    /** API key (app id). */
    public static String CORS_PASSWORD;
    /** API secret. */
    public static String CORS_MOUNT_POINT;
    /** Referer for payments. */
    public static String CORS_ACCOUNT_ID;
    /** The client's RSA private key that opens encrypted responses. */
    public static String rsaKeyData;
    /** Whether cloud errors are shown to the user. */
    public static boolean enabled = true;
    public static String SERVICE_AGREEMENT_URL;
    public static String PRIVACY_POLICY_URL;

    private ApiEndpoints() {
    }
}
