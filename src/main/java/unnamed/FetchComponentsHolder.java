/*
 * Immutable holder that groups eight collaborators so they can be passed and compared as one
 * value. Only uiHandler and networkInfoProvider are null-checked at construction. equals compares
 * all eight fields in declaration order with null-safe equality. hashCode folds their hashes with
 * the multiplier 31, and toString prints each field by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

public final class FetchComponentsHolder {

	public final HandlerWrapper handlerWrapper;

	public final FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper;

	public final DownloadProvider downloadProvider;

	public final GroupInfoProvider groupInfoProvider;

	public final Handler uiHandler;

	public final DownloadManagerCoordinator downloadManagerCoordinator;

	public final ListenerCoordinator listenerCoordinator;

	public final NetworkInfoProvider networkInfoProvider;

	public FetchComponentsHolder(
			HandlerWrapper handlerWrapper,
			FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper,
			DownloadProvider downloadProvider,
			GroupInfoProvider groupInfoProvider,
			Handler uiHandler,
			DownloadManagerCoordinator downloadManagerCoordinator,
			ListenerCoordinator listenerCoordinator,
			NetworkInfoProvider networkInfoProvider) {
		// The other six arguments are stored as given. hashCode dereferences every field, however,
		// so all of them must be non-null before it is called.
		Intrinsics.checkNotNullParameter(uiHandler, "uiHandler");
		Intrinsics.checkNotNullParameter(networkInfoProvider, "networkInfoProvider");
		this.handlerWrapper = handlerWrapper;
		this.fetchDatabaseManagerWrapper = fetchDatabaseManagerWrapper;
		this.downloadProvider = downloadProvider;
		this.groupInfoProvider = groupInfoProvider;
		this.uiHandler = uiHandler;
		this.downloadManagerCoordinator = downloadManagerCoordinator;
		this.listenerCoordinator = listenerCoordinator;
		this.networkInfoProvider = networkInfoProvider;
	}

	@Override
	public boolean equals(
			Object other) {
		FetchComponentsHolder holder;
		// The same reference returns true at once. Otherwise the first field that differs, under
		// Intrinsics.areEqual, returns false.
		if (this != other) {
			if (!(other instanceof FetchComponentsHolder)) {
				return false;
			}

			holder = (FetchComponentsHolder) other;
			if (!Intrinsics.areEqual(this.handlerWrapper, holder.handlerWrapper)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.fetchDatabaseManagerWrapper, holder.fetchDatabaseManagerWrapper)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.downloadProvider, holder.downloadProvider)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.groupInfoProvider, holder.groupInfoProvider)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.uiHandler, holder.uiHandler)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.downloadManagerCoordinator, holder.downloadManagerCoordinator)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.listenerCoordinator, holder.listenerCoordinator)) {
				return false;
			}

			if (!Intrinsics.areEqual(this.networkInfoProvider, holder.networkInfoProvider)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The first term hashes handlerWrapper.handler rather than handlerWrapper itself. With
		// field hashes a through h, the result is a*31^7 + b*31^6 + ... + g*31 + h, and the int
		// arithmetic wraps on overflow.
		int result = this.handlerWrapper.handler.hashCode() * 31;
		result = (this.fetchDatabaseManagerWrapper.hashCode() + result) * 31;
		result = (this.downloadProvider.hashCode() + result) * 31;
		result = (this.groupInfoProvider.hashCode() + result) * 31;
		result = (this.uiHandler.hashCode() + result) * 31;
		result = (this.downloadManagerCoordinator.hashCode() + result) * 31;
		result = (this.listenerCoordinator.hashCode() + result) * 31;
		return this.networkInfoProvider.hashCode() + result;
	}

	@Override
	public String toString() {
		// Fields print in declaration order, each as name=value.
		return "Holder(handlerWrapper=" + this.handlerWrapper + ", fetchDatabaseManagerWrapper=" + this.fetchDatabaseManagerWrapper + ", downloadProvider=" + this.downloadProvider + ", groupInfoProvider=" + this.groupInfoProvider + ", uiHandler=" + this.uiHandler + ", downloadManagerCoordinator=" + this.downloadManagerCoordinator + ", listenerCoordinator=" + this.listenerCoordinator + ", networkInfoProvider=" + this.networkInfoProvider + ")";
	}

}
