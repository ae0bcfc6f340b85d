/*
 * Carries four integer fields with -1 initializers, which the single constructor overwrites, and
 * prints them in toString under the label BaseResourceInfo.
 */
package app.device.profile;

public class ResourceInfo {
    public int version = -1;
    public int flag = -1;
    public int resFlag = -1;
    public int resVersion = -1;

    public ResourceInfo(int version, int flag, int resFlag, int resVersion){
        this.version = version;
        this.flag = flag;
        this.resFlag = resFlag;
        this.resVersion = resVersion;
    }

    @Override
    public String toString() {
        return "BaseResourceInfo{" +
                "version=" + version +
                ", flag=" + flag +
                ", resFlag=" + resFlag +
                ", resVersion=" + resVersion +
                '}';
    }
}
