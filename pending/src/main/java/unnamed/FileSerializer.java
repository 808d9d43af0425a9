package unnamed;

/**
 * Serializer for the eight-field file record; the descriptor's element indices 0-7 drive
 * childSerializers, deserialize and serialize alike.
 */
public final class FileSerializer implements H00 {
    public static final FileSerializer INSTANCE;
    public static final wO0 DESCRIPTOR;

    static {
        FileSerializer delegateInstance = new FileSerializer();
        INSTANCE = delegateInstance;
        wO0 descriptor = new wO0(
                "com.aallam.openai.api.file.File", delegateInstance, 8);
        // The last three names are flagged true; they are the three nullable fields that serialize
        // writes only conditionally.
        descriptor.k("id", false);
        descriptor.k("bytes", false);
        descriptor.k("created_at", false);
        descriptor.k("filename", false);
        descriptor.k("purpose", false);
        descriptor.k("status", true);
        descriptor.k("format", true);
        descriptor.k("status_details", true);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final tf0[] childSerializers() {
        qc1 stringSerializer = qc1.a;
        tf0 nullableStatus = Zo1.Q(Mb1.a);
        tf0 nullableFormat = Zo1.Q(stringSerializer);
        tf0 nullableStatusDetails = Zo1.Q(stringSerializer);
        // Order must match the descriptor indices: slot 5 is status, slots 6 and 7 are format and
        // status_details.
        return new tf0[]{YS.a, Oa0.a, ao0.a, stringSerializer, dS0.a, nullableStatus, nullableFormat, nullableStatusDetails};
    }

    @Override
    public final Object deserialize(oD decoder) {
        wO0 descriptor = DESCRIPTOR;
        Pv compositeDecoder = decoder.c(descriptor);

        String id = null;
        int bytes = 0;
        long createdAt = 0L;
        String filename = null;
        String purpose = null;
        String status = null;
        String format = null;
        String statusDetails = null;
        // Bit i is set once element i is read. For example, reading only id and bytes gives 0b11 =
        // 3.
        int decodedMask = 0;

        // Sequential path: every element is read in index order with no index lookup, so all eight
        // bits are set (255).
        if (compositeDecoder.z()) {
            ZS idWrapper = (ZS) compositeDecoder.t(descriptor, 0, YS.a, null);
            id = idWrapper != null ? idWrapper.a : null;

            bytes = compositeDecoder.u(descriptor, 1);
            createdAt = compositeDecoder.G(descriptor, 2);
            filename = compositeDecoder.o(descriptor, 3);
            eS0 purposeWrapper = (eS0) compositeDecoder.t(descriptor, 4, dS0.a, null);
            purpose = purposeWrapper != null ? purposeWrapper.a : null;

            Rb1 statusWrapper = (Rb1) compositeDecoder.A(descriptor, 5, Mb1.a, null);
            status = statusWrapper != null ? statusWrapper.a : null;

            qc1 stringSerializer = qc1.a;
            format = (String) compositeDecoder.A(descriptor, 6, stringSerializer, null);
            statusDetails = (String) compositeDecoder.A(descriptor, 7, stringSerializer, null);
            decodedMask = 255;
        } else {
            boolean decoding = true;
            // Keyed path: elements may arrive in any order until k returns -1; an index outside
            // 0-7 throws vq1.
            while (decoding) {
                int index = compositeDecoder.k(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0: {
                        // Any earlier id goes back in wrapped as ZS; a repeated key still ends
                        // with the later result in id.
                        ZS idWrapper = (ZS) compositeDecoder.t(descriptor, 0, YS.a, id != null ? new ZS(id) : null);
                        id = idWrapper != null ? idWrapper.a : null;
                        decodedMask |= 1;
                        break;
                    }
                    case 1:
                        bytes = compositeDecoder.u(descriptor, 1);
                        decodedMask |= 2;
                        break;
                    case 2:
                        createdAt = compositeDecoder.G(descriptor, 2);
                        decodedMask |= 4;
                        break;
                    case 3:
                        filename = compositeDecoder.o(descriptor, 3);
                        decodedMask |= 8;
                        break;
                    case 4: {
                        eS0 purposeWrapper = (eS0) compositeDecoder.t(descriptor, 4, dS0.a,
                                purpose != null ? new eS0(purpose) : null);
                        purpose = purposeWrapper != null ? purposeWrapper.a : null;
                        decodedMask |= 16;
                        break;
                    }
                    case 5: {
                        Rb1 statusWrapper = (Rb1) compositeDecoder.A(descriptor, 5, Mb1.a,
                                status != null ? new Rb1(status) : null);
                        status = statusWrapper != null ? statusWrapper.a : null;
                        decodedMask |= 32;
                        break;
                    }
                    case 6:
                        format = (String) compositeDecoder.A(descriptor, 6, qc1.a, format);
                        decodedMask |= 64;
                        break;
                    case 7:
                        statusDetails = (String) compositeDecoder.A(descriptor, 7, qc1.a, statusDetails);
                        decodedMask |= 128;
                        break;
                    default:
                        throw new vq1(index);
                }
            }
        }

        // Runs after either path and before the object is built, with the same descriptor given to
        // c.
        compositeDecoder.a(descriptor);
        // Arguments follow index order, and the mask is passed so AS can see which fields were
        // present.
        return new AS(decodedMask, id, bytes, createdAt, filename, purpose, status, format, statusDetails);
    }

    @Override
    public final a51 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(DO encoder, Object value) {
        AS file = (AS) value;
        Ub0.N(file, "value");

        wO0 descriptor = DESCRIPTOR;
        Qv compositeEncoder = encoder.c(descriptor);

        // Elements 0-4 are always written; id and purpose are wrapped in ZS and eS0, mirroring
        // deserialize.
        compositeEncoder.o(descriptor, 0, YS.a, new ZS(file.a));
        compositeEncoder.v(1, file.b, descriptor);
        compositeEncoder.j(descriptor, 2, file.c);
        compositeEncoder.w(descriptor, 3, file.d);
        compositeEncoder.o(descriptor, 4, dS0.a, new eS0(file.e));

        // Optional elements are written when the value is non-null or when e returns true for that
        // index; otherwise they are left out.
        boolean shouldEncodeStatus = compositeEncoder.e(descriptor, 5);
        String status = file.f;
        if (shouldEncodeStatus || status != null) {
            compositeEncoder.z(descriptor, 5, Mb1.a, status != null ? new Rb1(status) : null);
        }

        boolean shouldEncodeFormat = compositeEncoder.e(descriptor, 6);
        String format = file.g;
        if (shouldEncodeFormat || format != null) {
            compositeEncoder.z(descriptor, 6, qc1.a, format);
        }

        boolean shouldEncodeStatusDetails = compositeEncoder.e(descriptor, 7);
        String statusDetails = file.h;
        if (shouldEncodeStatusDetails || statusDetails != null) {
            compositeEncoder.z(descriptor, 7, qc1.a, statusDetails);
        }

        compositeEncoder.a(descriptor);
    }

    @Override
    public final tf0[] typeParametersSerializers() {
        return hD.d;
    }
}
