package unnamed;

/** A base whose subclasses are told apart by the kind they are made with (SizedLambda). */
public class Logger3 {
    public final int kind;

    public Logger3(int kind) {
        this.kind = kind;
    }
}
