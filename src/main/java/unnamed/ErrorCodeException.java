package unnamed;

public class ErrorCodeException extends CodedException {
    private static final long serialVersionUID = 6908339749836826785L;

    public ErrorCodeException(String errorMessage) {
        super(1009, errorMessage);
    }
}
