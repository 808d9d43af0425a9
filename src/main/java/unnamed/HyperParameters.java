package unnamed;

import com.aallam.openai.api.finetuning.Hyperparameters;

/** A fine-tuning request's hyperparameters: its number of epochs ("auto" or a number), if given. */
public final class HyperParameters {
    public final Hyperparameters.NEpochs nEpochs;

    public HyperParameters(Hyperparameters.NEpochs nEpochs) {
        this.nEpochs = nEpochs;
    }
}
