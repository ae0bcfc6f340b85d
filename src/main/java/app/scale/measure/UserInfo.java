/*
 * Holds a user's account id, birth date, gender, height, weight, stride level, name and last sync
 * time. The constructor overrides the field defaults, and equals and hashCode both use only
 * height, weight, account id, birth date and gender code, so two objects differing only in name,
 * stride or sync time compare equal.
 */
package app.scale.measure;

import profile.user.BirthDate;
import profile.user.Gender;

public class UserInfo {
    public long accountId;  // 完整用户编号
    /**
     * Field initializers run before the constructor body, so this 1990 date is always replaced by
     * 1985-10-1 in the only constructor.
     */
    public BirthDate birthDate = new BirthDate((short) 1990, (byte) 10, (byte) 1); // 出生日期年、月、日
    public Gender gender = Gender.MALE; // 性别
    public short height;  // 身高
    public short weight;  // 体重

    public long lastSyncTime = -1; //为-1表示没有同步过时间
    public String name = null;

    public short strideLevel = 1; /* 步长等级 */

    public UserInfo() {
        this.height = 175;
        this.weight = 65;
        this.gender = Gender.MALE;
        this.birthDate = new BirthDate((short) 1985, (byte) 10, (byte) 1);
        this.accountId = 170420175; // 默认用户ID：170420175
        "test".getBytes();
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public Gender getGender() {
        return gender;
    }

    public short getHeight() {
        return height;
    }


    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public short getStrideLevel() {
        return strideLevel;
    }

    public String getName() {
        return name;
    }

    public long getAccountId() {
        return accountId;
    }

    public short getWeight() {
        return weight;
    }

    public boolean hasLastSyncTime() {
        return lastSyncTime != -1;
    }

    public BirthDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(BirthDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setHeight(short height) {
        this.height = height;
    }

    public void setWeight(short weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (UserInfo.class != o.getClass())) {
            return false;
        }

        UserInfo userInfo = (UserInfo) o;
        if (height != userInfo.height) {
            return false;
        }
        if (weight != userInfo.weight) {
            return false;
        }
        if (accountId != userInfo.accountId) {
            return false;
        }
        if (!birthDate.equals(userInfo.birthDate)) {
            return false;
        }
        // Gender is compared by getCode, not by reference; birthDate relies on BirthDate.equals.
        if (gender.getCode() != userInfo.gender.getCode()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = birthDate.hashCode();
        result = 31 * result + gender.getCode();
        result = 31 * result + (int) height;
        result = 31 * result + (int) weight;
        // The cast keeps only the low 32 bits of accountId; equal objects still get equal hashes
        // because every field used here is also checked in equals.
        result = 31 * result + (int) accountId;
        return result;
    }
}
