/*
 * Stand-in for the media player's format (outside code) in a track group: its size, -1 when
 * unknown. (Dev_MainAct names its HTTP request by this name too; that side is not written here.)
 */
package unnamed;

public class Request {
    public final int width;
    public final int height;

    public Request(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getPixelCount() {
        return width == -1 || height == -1 ? -1 : width * height;
    }
}
