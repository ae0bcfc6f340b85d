/*
 * Provides GF(256) arithmetic over the polynomial 0x11D through exp and log tables built once in
 * the constructor; multiply, divide and power add or subtract logarithms and map back through exp,
 * and addition is XOR.
 */
package crypto.galois;

public class GaloisField
{
    public static volatile GaloisField _INSTANCE = null;

    public int degree = 8; // GF(2^8)
    public int size = 1 << 8; // GF(2^8)=256
    public int primitivePoly = 0x11D; // x^8+x^4+x^3+x^2+1

    public int[] expTable = new int[(int) Math.pow(2, 8)];

    public int[] logTable = new int[(int) Math.pow(2, degree)];

    public GaloisField()
    {

        expTable[0] = 1;
        expTable[size - 1] = expTable[0];

        logTable[0] = logTable[1] = 0;

        // Each step multiplies by x; when bit 7 is set, -(v >> 7) is all ones so 0x11D is XORed
        // in, clearing bit 8: 128 becomes 256 ^ 0x11D = 29.
        for (int i = 1; i < size - 1; i++)
        {
            // x*a(x)=a(x)<<1 mod f(x) = a(x)<<1 if a[m-1] == 0
            // else a(x)<<1 xor f(x)
            expTable[i] = (expTable[i - 1] << 1) ^ ((-(expTable[i - 1] >> (degree - 1))) & primitivePoly);
            // generate log table
            logTable[expTable[i]] = i;
        }
    }

    public static GaloisField getInstance()
    {
        if (_INSTANCE == null)
        {
            synchronized (GaloisField.class)
            {
                if (_INSTANCE == null)
                {
                    _INSTANCE = new GaloisField();
                }
            }
        }
        return _INSTANCE;
    }

    public int add(int a, int b)
    {
        return a ^ b;
    }

    public int subtract(int a, int b)
    {
        return a ^ b;
    }

    public int divide(int a, int b)
    {
        // A zero divisor throws ArithmeticException from the integer division; a zero dividend
        // returns 0.
        if (a == 0 || b == 0)
            return a / b;
        // Adding 255 keeps the exponent non-negative before exp reduces it modulo 255.
        return exp(logTable[a] + (size - 1) - logTable[b]);

    }

    public int multiply(int a, int b)
    {
        return (a == 0 || b == 0) ? 0 : exp(logTable[a] + logTable[b]);
    }

    public int power(int x, int y)
    {
        if (y == 0)
            return 1;

        int ans = x;
        for (int i = 1; i < y; ++i)
        {
            ans = multiply(ans, x);
        }
        return ans;
    }

    public int exp(int a)
    {
        return expTable[a % (size - 1)];
    }

}
