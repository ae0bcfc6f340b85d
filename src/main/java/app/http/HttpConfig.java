package app.http;

/**
 * Plain mutable holder; defaults are enabled, keep-alive on, one retry and a timeout of 20000.
 */
public class HttpConfig {
    public boolean enabled = true;
    public boolean keepAlive = true;
    public int retryCount = 1;
    public int timeout = 20000;


    public HttpConfig() {
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public static HttpConfig getDefault() {
        return DefaultHolder.DEFAULT;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when all four fields match, so two freshly built configs are equal.
        if (obj == null || !(obj instanceof HttpConfig)) return false;
        return this == obj || enabled == asConfig(obj).enabled
                && keepAlive == asConfig(obj).keepAlive
                && retryCount == asConfig(obj).retryCount
                && timeout == asConfig(obj).timeout;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, keepAlive, retryCount, timeout);
    }

    public final HttpConfig asConfig(Object object) {
        return (HttpConfig) object;
    }

    public static class DefaultHolder {
        /**
         * Built once on first use of DefaultHolder; callers share this one instance, so changing
         * its fields changes the default everywhere.
         */
        public static final HttpConfig DEFAULT = Builder.create().build();
    }

    public static class Builder {
        public HttpConfig config;

        public Builder() {
            config = new HttpConfig();
        }

        public static Builder create() {
            return new Builder();
        }

        /**
         * Returns the builder's own object, not a copy; later setters on the builder still change
         * it.
         */
        public HttpConfig build() {
            return config;
        }

        public Builder setTimeout(int timeout) {
            config.timeout = timeout;
            return this;
        }
    }

}
