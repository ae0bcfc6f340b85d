/*
 * Holds four PnP identifier values, each -1 until written; toString prints them in hex, so an
 * unset field shows as ffffffff.
 */
package app.device.profile;

public class PnpInfo {
    public int vendorId;
    public int vendorSource;
    public int productId;
    public int productVersion;


    public PnpInfo() {
        this.vendorId = -1;
        this.vendorSource = -1;
        this.productId = -1;
        this.productVersion = -1;
    }

    @Override
    public String toString() {
        return "<" + "vendorId:" + Integer.toHexString(vendorId) + ",productId:" + Integer.toHexString(productId) + ",productVersion:" + Integer.toHexString(productVersion) + ",vendorSource:" + Integer.toHexString(vendorSource) + ">";
    }
}
