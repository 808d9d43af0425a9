/*
 * Value object for a request context keyed by an optional product id; equality, hash and text all
 * depend only on that id.
 */
package unnamed;

public final class ExternalProductRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalProductRequestContext(final Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // The argument is cast to this class once it is a RequestContext. Two null ids count as
        // equal; otherwise Integer.equals decides.
        if (o instanceof RequestContext) {
            final RequestContext requestContext = (RequestContext) o;
            final Integer originAssociatedProductId = this.originAssociatedProductId;
            final ExternalProductRequestContext externalProductRequestContext = (ExternalProductRequestContext) requestContext;
            if (originAssociatedProductId == null) {
                if (externalProductRequestContext.originAssociatedProductId == null) {
                    return true;
                }
            } else if (originAssociatedProductId.equals(externalProductRequestContext.originAssociatedProductId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final Integer originAssociatedProductId = this.originAssociatedProductId;
        int hashCode;
        // A null id hashes as 0, which makes the result 1000003; id 5 gives 1000003 ^ 5 = 1000006.
        if (originAssociatedProductId == null) {
            hashCode = 0;
        } else {
            hashCode = originAssociatedProductId.hashCode();
        }
        return (1000003 ^ hashCode);
    }

    @Override
    public String toString() {
        return "ExternalPRequestContext{originAssociatedProductId=" + this.originAssociatedProductId + "}";
    }
}
