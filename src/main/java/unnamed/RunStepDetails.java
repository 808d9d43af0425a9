package unnamed;

import kotlinx.serialization.Serializable;

import com.aallam.openai.api.run.RunStepDetails$Companion;

/**
 * Details of a Run Step.
 */
@Serializable
public interface RunStepDetails {
    /**
     * Points to the companion's single instance a.
     */
    RunStepDetails$Companion DEFAULTS = RunStepDetails$Companion.a;
}
