/*
 * Holds drawable resource ids as static int fields, each copied from the package's generated
 * R.drawable class, so other code can name these images through this one class. The values are
 * resource ids only, read when the class initializes; turning an id into an image happens wherever
 * a caller passes it to the resources. The class is final and has only fields, so it serves as a
 * plain lookup table of constants.
 */
package app.lab;

/**
 * Drawable ids of the behaviour cards: ic_<key> and the big ic_<key>_big.
 */
public final class ByteReader {
    /**
     * Fields come in pairs, the plain id first and its _big id right after, eighteen pairs in all;
     * adding a card means adding both fields so the pairing holds.
     */
    public static final int ic_rope = R.drawable.ic_rope;
    public static final int ic_rope_big = R.drawable.ic_rope_big;
    public static final int ic_run = R.drawable.ic_run;
    public static final int ic_run_big = R.drawable.ic_run_big;
    public static final int ic_sit_up = R.drawable.ic_sit_up;
    public static final int ic_sit_up_big = R.drawable.ic_sit_up_big;
    public static final int ic_walk = R.drawable.ic_walk;
    public static final int ic_walk_big = R.drawable.ic_walk_big;
    public static final int ic_stand = R.drawable.ic_stand;
    public static final int ic_stand_big = R.drawable.ic_stand_big;
    public static final int ic_stairs = R.drawable.ic_stairs;
    public static final int ic_stairs_big = R.drawable.ic_stairs_big;
    public static final int ic_cycling = R.drawable.ic_cycling;
    public static final int ic_cycling_big = R.drawable.ic_cycling_big;
    public static final int ic_driving = R.drawable.ic_driving;
    public static final int ic_driving_big = R.drawable.ic_driving_big;
    public static final int ic_bus = R.drawable.ic_bus;
    public static final int ic_bus_big = R.drawable.ic_bus_big;
    public static final int ic_basketball = R.drawable.ic_basketball;
    public static final int ic_basketball_big = R.drawable.ic_basketball_big;
    public static final int ic_badminton = R.drawable.ic_badminton;
    public static final int ic_badminton_big = R.drawable.ic_badminton_big;
    public static final int ic_pingpong = R.drawable.ic_pingpong;
    public static final int ic_pingpong_big = R.drawable.ic_pingpong_big;
    /**
     * The order of the pairs carries no meaning in the code, since each field is read by its name
     * alone; moving, grouping or sorting them changes nothing at run time.
     */
    public static final int ic_sit = R.drawable.ic_sit;
    public static final int ic_sit_big = R.drawable.ic_sit_big;
    public static final int ic_dining = R.drawable.ic_dining;
    public static final int ic_dining_big = R.drawable.ic_dining_big;
    public static final int ic_sleep = R.drawable.ic_sleep;
    public static final int ic_sleep_big = R.drawable.ic_sleep_big;
    public static final int ic_bath = R.drawable.ic_bath;
    public static final int ic_bath_big = R.drawable.ic_bath_big;
    public static final int ic_brush_teeth = R.drawable.ic_brush_teeth;
    public static final int ic_brush_teeth_big = R.drawable.ic_brush_teeth_big;
    /**
     * Like every other entry, ic_customize has a plain and a _big id, and both are needed for the
     * pairing to hold.
     */
    public static final int ic_customize = R.drawable.ic_customize;
    public static final int ic_customize_big = R.drawable.ic_customize_big;
}
