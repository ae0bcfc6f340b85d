/*
 * Maps each gender to a one-byte code. fromCode turns 0 into MALE, 1 into FEMALE and any other
 * byte, such as 2 or 5, into UNSPECIFIED.
 */
package profile.user;

public enum Gender
{
    MALE(0x00),
    FEMALE(0x01),
    UNSPECIFIED(0x02),
    ;
    public byte code = 0x00;

    private Gender(int code) {
        this.code = (byte)code;
    }

    public static Gender fromCode(byte code) {
        if (code == 0x0) {
            return MALE;
        } else if (code ==0x01) {
            return FEMALE;
        } else {
            return UNSPECIFIED;
        }
    }

    public byte getCode() {
        return this.code;
    }
}
