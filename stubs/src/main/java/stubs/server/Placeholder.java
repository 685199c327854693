// Stand-in for the app's servers: plain placeholder images for the pictures the data file names (one solid colour per name, the name written on it).
package stubs.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Placeholder {
    private Placeholder() {
    }

    static byte[] png(String name) {
        System.setProperty("java.awt.headless", "true");
        String label = name.replaceAll(".*/", "").replaceAll("\\.png$", "");
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((label.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 240, 240);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.BLACK);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
        int w = g.getFontMetrics().stringWidth(label);
        g.drawString(label, Math.max(4, (240 - w) / 2), 128);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
