/*
 * Pairs each supported format with its file extension, which toString also returns.
 */
package unnamed;

public enum FileFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    FileFormat(String extension) {
        this.extension = extension;
    }

    public String getTempFileName() {
        // Yields ".temp.json" for JSON and ".temp.zip" for ZIP.
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
