package com.alnerex.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Settings of the web app, read once from egov.properties on the classpath; the Spring
 * placeholders read the same file.
 */
public class AppConfig {
    private static final Properties properties = new Properties();

    static {
        // A missing file gives a null stream; the reader then throws and AppConfig fails to
        // initialize.
        try (InputStream in = AppConfig.class.getResourceAsStream("/egov.properties")) {
            // Read as UTF-8, not the ISO-8859-1 of load(InputStream), so non-Latin values need no
            // escapes.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String getProperty(String key) {
        return properties.getProperty(key);
    }
}
