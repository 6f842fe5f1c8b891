package unnamed;

/**
 * Supplies the DOM serializer returned by createLSSerializer.
 */
public interface DomSerializerFactory {

    public DomSerializer createLSSerializer();
}
