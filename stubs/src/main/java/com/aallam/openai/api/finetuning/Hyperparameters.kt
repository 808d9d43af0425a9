// Stand-in for the OpenAI client library's Hyperparameters (outside code; the library isn't in the
// build): only its number-of-epochs type, which the tree's NEpochsSerializer reads and writes. A
// number of epochs is a number (the tree's NEpochsValue) or "auto" (the companion's `b`, as the
// code reads it).
package com.aallam.openai.api.finetuning

class Hyperparameters {
    interface NEpochs {
        val value: Any

        companion object {
            @JvmField
            val b: NEpochs = object : NEpochs {
                override val value: Any = "auto"
            }
        }
    }
}
