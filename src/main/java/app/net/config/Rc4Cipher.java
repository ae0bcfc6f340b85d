/*
 * Implements RC4: crypt builds a fresh 256-byte state from the key with keySchedule and XORs each
 * input byte with the next keystream byte into a new array, so running crypt twice with one key
 * restores the input.
 */
package app.net.config;

public class Rc4Cipher {
    public static byte[] crypt(byte[] buffer, byte[] key)
    {
        // Key-scheduling algorithm
        byte[] sbox = keySchedule(key);
        // Pseudo-random generation algorithm
        int i= 0, j= 0,len= buffer.length,n= 0;
        byte[] out=new byte[len];
        while(n< len)
        {
            i++;
            i= i & 0xFF;
            // Masking with 0xFF reads each signed byte as 0..255 and keeps indices inside the
            // table.
            j+= (int)sbox[i] & 0xFF;
            j= j & 0xFF;

            byte temp= sbox[i];
            sbox[i]= sbox[j];
            sbox[j]= temp;

            int t= ((int)sbox[i] & 0xFF) + ((int)sbox[j]& 0xFF);
            t= t & 0xFF;
            byte keyStreamByte= sbox[t];
            out[n]=(byte)(keyStreamByte ^ buffer[n]);
            n++;
        }
        return out;
    }
    public static byte[] keySchedule(byte[] key)
    {
        byte[] sbox = new byte[256];
        for ( int n = 0; n < 256; n++ )
            sbox[n] = (byte)n;
        // A null or empty key gives null, and this check also keeps key[i % len] below from
        // dividing by zero.
        if (key == null || key.length==0)
            return null;
        int i= 0, j= 0,len=key.length;

        while(i< 256)
        {
            j+= ((int) key[i % len] & 0xFF) + ((int)sbox[i] & 0xFF);
            j= j & 0xFF;
            byte temp= sbox[i];
            sbox[i]= sbox[j];
            sbox[j]= temp;
            i++;
        }
        return sbox;
    }
}
