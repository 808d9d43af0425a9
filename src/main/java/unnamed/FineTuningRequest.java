package unnamed;

/** A request to fine-tune a model on a training file (optionally a validation file, hyperparameters and a name suffix). */
public final class FineTuningRequest {
    public final String trainingFile;
    public final String model;
    public final String validationFile;
    public final HyperParameters hyperparameters;
    public final String suffix;

    /** As read: seen marks the elements present (bit i for element i); the absent optional ones are null. */
    public FineTuningRequest(int seen, String trainingFile, String model, String validationFile, HyperParameters hyperparameters, String suffix) {
        this.trainingFile = trainingFile;
        this.model = model;
        this.validationFile = validationFile;
        this.hyperparameters = hyperparameters;
        this.suffix = suffix;
    }
}
