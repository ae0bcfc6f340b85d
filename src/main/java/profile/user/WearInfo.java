/*
 * Records where a device is worn and on which side, defaulting to WRIST and LEFT. Two nested enums
 * map each choice to an integer code.
 */
package profile.user;

public class WearInfo
{
	public WearPosition wearPosition = WearPosition.WRIST;
	public WearSide wearSide = WearSide.LEFT;
	public WearInfo() {
		super();
	}

	public WearSide getWearSide() {
		return this.wearSide;
	}

    public WearPosition getWearPosition() {
        return wearPosition;
    }

    @Override
    public String toString() {
        return "[Wear:"+wearPosition+",Way:"+wearSide+"]";
    }

	public enum WearSide {
		OTHER(-1),
		LEFT(0X00),
		RIGHT(0X01),
		;
		public int code = -1;
		/**
		 * A linear scan compares the byte with each int code, so OTHER (-1) matches only the byte
		 * 0xFF; any unmatched byte falls back to LEFT.
		 */
		public static WearSide fromCode(byte code) {
			for (WearSide v : values()) {
				if (v.getCode() == code)
					return v;
			}
			return LEFT;
		}
		private WearSide(int code) {
			this.code = code;
		}

		public int getCode() {
			return this.code;
		}
	}

	public void setWearPosition(WearPosition wearPosition) {
		this.wearPosition = wearPosition;
	}

    public void setWearSide(WearSide wearSide) {
        this.wearSide = wearSide;
    }

    public enum WearPosition {
		OTHER(0),
		CHEST(1),
		WRIST(2),
		FINGER(3),
		HAND(4),
		EAR_LOBE(5),
		FOOT(6);
		public int code=0;
		/**
		 * Unmatched codes fall back to OTHER, which is also the match for code 0.
		 */
		public static WearPosition fromCode(byte code) {
			for (WearPosition v : values()) {
				if (v.getCode() == code)
					return v;
			}
			return OTHER;
		}
		private WearPosition(int code) {
			this.code = code;
		}

		public int getCode() {
			return this.code;
		}
	}

}
