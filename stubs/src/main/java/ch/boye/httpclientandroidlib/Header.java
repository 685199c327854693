// Stand-in for httpclientandroidlib (Header): one HTTP header.
package ch.boye.httpclientandroidlib;

public interface Header {
    String getName();

    String getValue();
}
