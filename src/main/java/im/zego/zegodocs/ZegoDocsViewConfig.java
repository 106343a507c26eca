/*
 * Settings holder for the docs side: an app ID and sign, a test-environment flag, and folders for
 * logs, cache and data. Each field has exactly one getter and one setter with no checks, so null
 * strings are stored as given. Unset fields keep Java defaults: 0 for the ID, false for the flag
 * and null for the strings.
 */
package im.zego.zegodocs;

public class ZegoDocsViewConfig {
    private long appID;
    private String appSign;
    private boolean isTestEnv;
    private String logFolder;
    private String cacheFolder;
    private String dataFolder;

    public long getAppID() {
        return appID;
    }

    public void setAppID(long appID) {
        this.appID = appID;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    public boolean isTestEnv() {
        return isTestEnv;
    }

    public void setTestEnv(boolean testEnv) {
        isTestEnv = testEnv;
    }

    public String getLogFolder() {
        return logFolder;
    }

    public void setLogFolder(String logFolder) {
        this.logFolder = logFolder;
    }

    public String getCacheFolder() {
        return cacheFolder;
    }

    public void setCacheFolder(String cacheFolder) {
        this.cacheFolder = cacheFolder;
    }

    public String getDataFolder() {
        return dataFolder;
    }

    public void setDataFolder(String dataFolder) {
        this.dataFolder = dataFolder;
    }
}
