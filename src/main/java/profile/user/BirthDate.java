/*
 * Holds a date of birth as a short year and a byte month and day, with equality, hashing and text
 * built from all three fields.
 */
package profile.user;

public class BirthDate
{
	  public short year;
	  public byte month;
	  public byte day;
	  public BirthDate(short year, byte month, byte day)
	    {
	        this.year = year;
	        this.month = month;
	        this.day = day;
	    }
	 
	    public byte getDay()
	    {
	        return this.day;
	    }
	    public byte getMonth()
	    {
	        return this.month;
	    }
	    public short getYear()
	    {
	        return this.year;
	    }
	    @Override
	    public boolean equals(Object obj) {
	        if (this == obj) {
	            return true;
	        }
	 
	        if (obj != null) {
	            Class<?> aClass = obj.getClass();
	            // The classes must match exactly, so a subclass instance never equals a BirthDate,
	            // even with the same fields.
	            if (BirthDate.class == aClass) {
	                BirthDate other = (BirthDate)obj;
	                if (this.year != other.year) {
	                    return false;
	                }
	 
	                if (this.month != other.month) {
	                    return false;
	                }
	 
	                if (this.day != other.day) {
	                    return false;
	                }
	 
	                return true;
	            }
	        }
	 
	        return false;
	    }
	 
	    @Override
	    public int hashCode() {
	        // The short and bytes widen to int. For example, 1990, 5, 20 gives (1990*31+5)*31+20 =
	        // 1912565, so equal dates always get equal hashes.
	        int hash = ((this.year * 31) + this.month) * 31 + this.day;
	        return hash;
	    }
	 
	    @Override
	    public String toString() {
	        return "[year:" + this.year + ",month:" + this.month + ",day:" + this.day+"]";
	    }
}
