package com.kafka.data.model

import kotlin.reflect.KClass

/** A polymorphic base class and the class its unknown subtypes are read as. */
class SerializationPolymorphicDefaultPair<Base : Any, Default : Any>(
    @JvmField val base: KClass<Base>,
    @JvmField val default: KClass<Default>,
)
