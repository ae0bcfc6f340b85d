package app.net.session;

/** The kinds of the session layer's routes, packets, channels and codecs. */
public class DataFormat {
    public interface Route {
    }

    public enum Kind {
        P0
    }

    public enum Mode {
        LOAD_TYPE_0
    }

    public interface Encoding {
    }

    public interface Channel {
    }

    public interface Listener {
    }

    public interface Codec {
    }
}
