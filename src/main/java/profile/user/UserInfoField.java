/*
 * Bit flags for user-info fields. BASE and PERSON OR single bits together, e.g. PERSON =
 * 0x01|0x02|0x04|0x08|0x40 = 0x4F. READ is the top bit and WRITE is zero.
 */
package profile.user;

public enum UserInfoField {
	BIRTH(0x01),
	GENDER(0x02),
	HEIGHT(0x04),
	WEIGHT(0x08),
	GOAL(0x10),
	LOCATION(0x20),
	UID(0x40),
	BASE(BIRTH.code | GENDER.code | HEIGHT.code
			| WEIGHT.code | GOAL.code | UID.code),
	PERSON(BIRTH.code | GENDER.code | HEIGHT.code
			| WEIGHT.code | UID.code),
	@Deprecated
	ALL((byte)0b01111111),
	READ((byte)0b10000000),
	WRITE((byte)0x00);

	public byte code = 0;
	private UserInfoField(int code) {
		this.code = (byte)code;
	}

	public byte getCode() {
		return code;
	}
}
