/*
 * Creates DefaultResourceLoader instances, handing each one the load request, the callback and
 * this factory, which holds the ResourceFactory.
 */
package unnamed;

public final class ResourceLoaderFactory implements LoaderFactory {
   public final ResourceFactory factory;

   public ResourceLoaderFactory(String loader, ResourceFactory factory) {
      this.factory = factory;
   }

   @Override
   public final ResourceLoader create(LoadRequest request, FontRegistry registry, LoadCallback callback) {
      return new DefaultResourceLoader(request, callback, this);
   }
}
