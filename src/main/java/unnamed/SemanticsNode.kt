/*
 * Models a semantics node over a layout UiNode, walking the layout tree to find descendants and
 * ancestors whose modifier chain has(8). When merging is enabled and the config merges
 * descendants, mergedConfig folds in the properties of non-merging descendants through each key's
 * merge policy. getChildren can add fake nodes for a role or a description; these have no children
 * and take their coordinates from their fakeParent.
 */
package unnamed

class SemanticsNode(
  val owner: SemanticsOwnerNode,
  val mergingEnabled: Boolean,
  val layoutNode: UiNode,
  @JvmField val config: ConfigMapper,
) {
  val id = layoutNode.id
  var isFake = false
  var fakeParent: SemanticsNode? = null

  /**
   * A merging node returns a fresh copy, so its own config is not written to; otherwise the same
   * config object is returned.
   */
  val mergedConfig: ConfigMapper
    get() {
      if (isMergingDescendants()) {
        return ConfigMapper().apply {
          mergeDescendants = config.mergeDescendants
          clearsChildren = config.clearsChildren
          properties.putAll(config.properties)
          mergeDescendantConfig(this)
        }
      }
      return config
    }

  fun unmergedConfig(): ConfigMapper = config

  fun getChildren(includeFakeNodes: Boolean, includeDeactivatedChildren: Boolean): List<SemanticsNode> {
    val children = ArrayList<SemanticsNode>()
    // Fake nodes never report children, so they cannot produce further fake nodes.
    if (isFake) return emptyList()

    findChildren(layoutNode, children, includeDeactivatedChildren)

    if (includeFakeNodes) {
      val properties = config.properties
      val role = properties[SemanticsActions.ROLE] as SemanticsRole?
      if (role != null && config.mergeDescendants && children.isNotEmpty()) {
        children.add(createFakeNode(role, PropertySetterLambda(role, 25)))
      }
      if (properties.containsKey(SemanticsActions.DESCRIPTION) && children.isNotEmpty() && config.mergeDescendants) {
        val descriptions = properties[SemanticsActions.DESCRIPTION] as List<*>?
        val text = descriptions?.firstOrNull() as String?
        if (text != null) {
          // The description node goes at index 0, ahead of the real children and the role node,
          // and uses only the first description string.
          children.add(0, createFakeNode(null, TextSetterLambda(text, 4)))
        }
      }
    }

    return children
  }

  fun createFakeNode(role: SemanticsRole?, configure: Function1<Any?, Any?>): SemanticsNode {
    val fakeConfig = ConfigMapper().apply {
      mergeDescendants = false
      clearsChildren = false
    }
    configure.invoke(fakeConfig)
    // Fake nodes get ids offset from this node's id so they cannot collide with real ones.
    val fakeNode = SemanticsNode(
      FakeOwnerNode(configure),
      false,
      UiNode(true, id + if (role != null) 1000000000 else 2000000000),
      fakeConfig
    )
    // The flag and the parent link let getUnmergedParent and layoutCoordinates route through the
    // parent node.
    fakeNode.isFake = true
    fakeNode.fakeParent = this
    return fakeNode
  }

  fun findChildren(layoutNode: UiNode, list: ArrayList<SemanticsNode>, includeDeactivatedChildren: Boolean) {
    val children = layoutNode.childrenVector()
    val size = children.size
    if (size > 0) {
      val content = children.content
      for (i in 0 until size) {
        val child = content[i] as UiNode
        if (child.isPlaced() && (includeDeactivatedChildren || !child.isDeactivated)) {
          // A matching child becomes a node; otherwise the search continues into its children, so
          // layout nodes in between are flattened away.
          if (child.modifierChain.has(8)) {
            list.add(SemanticsNodeFactory.create(child, mergingEnabled))
          } else {
            findChildren(child, list, includeDeactivatedChildren)
          }
        }
      }
    }
  }

  fun isMergingDescendants(): Boolean {
    return mergingEnabled && config.mergeDescendants
  }

  fun mergeDescendantConfig(target: ConfigMapper) {
    if (!config.clearsChildren) {
      for (child in getChildren(false, false)) {
        // Children that merge their own descendants keep their properties; only non-merging
        // children, and recursively their descendants, contribute. A null policy result leaves the
        // existing value in place.
        if (!child.isMergingDescendants()) {
          for ((key, value) in child.config.properties) {
            val propertyKey = key as SemanticsKey
            val currentValue = target.properties[propertyKey]
            val newValue = propertyKey.mergePolicy.invoke(currentValue, value)
            if (newValue != null) {
              target.properties[propertyKey] = newValue
            }
          }
          child.mergeDescendantConfig(target)
        }
      }
    }
  }

  fun getUnmergedParent(): SemanticsNode? {
    if (fakeParent != null) return fakeParent

    var currentParent: UiNode? = null

    // With merging enabled, the nearest ancestor accepted by MergingAncestorPredicate is used; if
    // there is none, the nearest ancestor whose chain has(8) is used.
    if (mergingEnabled) {
      val predicate = MergingAncestorPredicate.INSTANCE
      var ancestor: UiNode? = layoutNode.parent()
      while (ancestor != null) {
        if (predicate.invoke(ancestor) as Boolean) {
          currentParent = ancestor
          break
        }
        ancestor = ancestor.parent()
      }
    }

    if (currentParent == null) {
      currentParent = layoutNode.parent()
      while (currentParent != null) {
        if (currentParent.modifierChain.has(8)) {
          break
        }
        currentParent = currentParent.parent()
      }
    }

    return currentParent?.let { SemanticsNodeFactory.create(it, mergingEnabled) }
  }

  val layoutCoordinates: LayoutCoordinates?
    get() {
      if (isFake) {
        // A fake node has no coordinates of its own and borrows those of its unmerged parent.
        return getUnmergedParent()?.layoutCoordinates
      }
      return Builders.requireCoordinator(SemanticsNodeFactory.findOuterMergingNode(layoutNode) ?: owner, 8)
    }

  val boundsInRoot: LayoutRect
    get() {
      val coordinates = layoutCoordinates
      // Missing or detached coordinates yield LayoutRect.ZERO.
      if (coordinates != null && coordinates.tail().isAttached) {
        return Builders.findRoot(coordinates).localBoundingBoxOf(coordinates, true)
      }
      return LayoutRect.ZERO
    }

  val boundsInWindow: LayoutRect
    get() {
      val coordinates = layoutCoordinates
      if (coordinates != null && coordinates.tail().isAttached) {
        return Builders.boundsInWindow(coordinates)
      }
      return LayoutRect.ZERO
    }

  fun collectMergingChildren(list: MutableList<SemanticsNode>) {
    for (child in getChildren(false, false)) {
      // On each branch the search stops at the first merging descendant and does not go below
      // nodes whose config clearsChildren.
      if (child.isMergingDescendants()) {
        list.add(child)
      } else if (!child.config.clearsChildren) {
        child.collectMergingChildren(list)
      }
    }
  }

  fun getChildrenFiltered(
    includeCleared: Boolean = !mergingEnabled,
    includeFakeNodes: Boolean = false,
    includeDeactivatedChildren: Boolean = false,
  ): List<SemanticsNode> {
    // By default a merging-enabled node hides its children when its config clearsChildren.
    if (!includeCleared && config.clearsChildren) {
      return emptyList()
    }
    // A merging node reports its nearest merging descendants instead of its direct children, since
    // the other children are folded into mergedConfig.
    return if (isMergingDescendants()) {
      ArrayList<SemanticsNode>().also { merged -> collectMergingChildren(merged) }
    } else {
      getChildren(includeFakeNodes, includeDeactivatedChildren)
    }
  }

  // True for a real node without children whose ancestors do not merge their descendants.
  fun isUnmergedLeafNode(): Boolean {
    // Fake children count here; the ancestor walk breaks at the first ancestor whose config merges
    // descendants, which leaves ancestor non-null and makes the result false.
    if (!isFake && getChildrenFiltered(false, true).isEmpty()) {
      var ancestor: UiNode? = layoutNode.parent()
      while (ancestor != null) {
        val ancestorConfig = ancestor.semanticsConfig()
        if (ancestorConfig != null && ancestorConfig.mergeDescendants) {
          break
        }
        ancestor = ancestor.parent()
      }
      return ancestor == null
    }
    return false
  }
}
