/*
 * Answers whether one abstract object counts as a subclass of another, by choosing at run time
 * among three specializations: an identical-class check, a per-(derived, cls) identity cache, and
 * a generic walk. executeInternal tests the active bits in state_0_ and runs the first one whose
 * guard holds. On any miss it drops to the interpreter, and executeAndSpecialize picks a
 * specialization, records it in state_0_, builds its cached children and runs it. Once doGeneric
 * is installed it replaces the other two for good. A shared Uncached instance always runs
 * doGeneric with uncached helpers.
 */
package com.oracle.graal.python.nodes.classes;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(AbstractObjectIsSubclassNode.class)
public final class AbstractObjectIsSubclassNodeGen extends AbstractObjectIsSubclassNode {

    /**
     * Packs the inlined IsSameTypeNode's state into bits 0 to 5 of state_1_ (subUpdater(0, 6)).
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Packs the inlined GetObjectArrayNode's state into bits 0 to 30 of state_2_ (subUpdater(0,
     * 31)).
     */
    private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    /**
     * Lets the head of the subclass cache list be read with volatile semantics and swapped by
     * compare-and-set, so concurrent specialization cannot lose entries.
     */
    static final InlineSupport.ReferenceField<SubclassData> SUBCLASS_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subclass_cache", SubclassData.class);

    /**
     * A single static inlined node serves every instance; its mutable state lives in this
     * instance's state_1_ and isSameType_field1_, reached through the inliningTarget passed on
     * each call.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_1_UPDATER.subUpdater(0, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameType_field1_", Node.class)));

    /**
     * Like INLINED_IS_SAME_TYPE, the state of this one is held in state_2_ and the four
     * getObjectArrayNode_field fields of the calling instance.
     */
    private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_2_UPDATER.subUpdater(0, 31),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field1_", Object.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field4_", Node.class)));

    /**
     * A single instance is returned by every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    // Active specializations: 1 = doSameClass, 2 = doSubclass, 4 = doGeneric
    @CompilerDirectives.CompilationFinal private int state_0_;

    // State of the inlined IsSameTypeNode
    @Child @InlineSupport.UnsafeAccessedField private Node isSameType_field1_;

    // Shared by doSubclass and doGeneric
    @Child private AbstractObjectGetBasesNode getBasesNode;

    // State of the inlined GetObjectArrayNode
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObjectArrayNode_field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode_field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode_field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node getObjectArrayNode_field4_;

    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
    /**
     * Newest-first linked list of cached (derived, cls) pairs for doSubclass; each new entry links
     * to the previous head.
     */
    @Child @InlineSupport.UnsafeAccessedField private SubclassData subclass_cache;
    /**
     * Recursive child that only doGeneric uses; it is set together with the generic bit.
     */
    @Child private AbstractObjectIsSubclassNode generic_isSubclassNode_;

    private AbstractObjectIsSubclassNodeGen() {
    }

    /**
     * Unrolls the walk over the subclass cache during compilation, which is possible because
     * executeAndSpecialize caps the list at PythonOptions.getCallSiteInlineCacheMaxDepth()
     * entries.
     */
    @ExplodeLoop
    @Override
    protected boolean executeInternal(Frame frameValue, Object derived, Object cls, int depth) {
        // Reads the state once, so every check in this call sees the same set of active
        // specializations.
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0) {
                Node inliningTarget = this;
                if (AbstractObjectIsSubclassNode.isSameMetaObject(inliningTarget, INLINED_IS_SAME_TYPE, derived, cls)) {
                    return AbstractObjectIsSubclassNode.doSameClass(derived, cls, depth, inliningTarget, INLINED_IS_SAME_TYPE);
                }
            }
            // The depth bound belongs to doSubclass's guard. For example, a call with depth 3 when
            // only 0b10 is set skips the loop and respecializes, and executeAndSpecialize then
            // installs doGeneric.
            if ((state_0 & 0b10) != 0 && depth < 3) {
                SubclassData current = this.subclass_cache;
                while (current != null) {
                    AbstractObjectGetBasesNode basesNode = this.getBasesNode;
                    if (basesNode != null) {
                        Node inliningTarget = this;
                        // Entries match on reference identity of both derived and cls, so equal
                        // but distinct objects do not hit.
                        if (!AbstractObjectIsSubclassNode.isSameMetaObject(inliningTarget, INLINED_IS_SAME_TYPE, derived, cls) && derived == current.cachedDerived_ && cls == current.cachedCls_) {
                            return AbstractObjectIsSubclassNode.doSubclass((VirtualFrame) frameValue, derived, cls, depth, inliningTarget, current.observedSizeArray_, current.cachedDerived_, current.cachedCls_, INLINED_IS_SAME_TYPE, basesNode, current.isSubclassNode_, INLINED_GET_OBJECT_ARRAY_NODE);
                        }
                    }
                    current = current.next_;
                }
            }
            // doGeneric has no guard beyond its children being present, so it accepts any input
            // that reaches it.
            if ((state_0 & 0b100) != 0) {
                AbstractObjectGetBasesNode basesNode_ = this.getBasesNode;
                if (basesNode_ != null) {
                    AbstractObjectIsSubclassNode isSubclassNode__ = this.generic_isSubclassNode_;
                    if (isSubclassNode__ != null) {
                        Node inliningTarget = this;
                        return AbstractObjectIsSubclassNode.doGeneric((VirtualFrame) frameValue, derived, cls, depth, inliningTarget, basesNode_, isSubclassNode__, INLINED_IS_SAME_TYPE, INLINED_GET_OBJECT_ARRAY_NODE);
                    }
                }
            }
        }
        // Any change to state_0_ or the cached children invalidates compiled code that assumed the
        // old state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, derived, cls, depth);
    }

    private boolean executeAndSpecialize(Frame frameValue, Object derived, Object cls, int depth) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        // Once doGeneric is active, the narrower specializations are never reconsidered, even when
        // their guards would hold.
        boolean doSameClass2Guard_duplicateFoundGeneric2_ = (state_0 & 0b100) == 0;
        if (doSameClass2Guard_duplicateFoundGeneric2_) {
            inliningTarget = this;
            if (AbstractObjectIsSubclassNode.isSameMetaObject(inliningTarget, INLINED_IS_SAME_TYPE, derived, cls)) {
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return AbstractObjectIsSubclassNode.doSameClass(derived, cls, depth, inliningTarget, INLINED_IS_SAME_TYPE);
            }
        }
        // Same depth bound as the fast path: only depths 0, 1 and 2 may use or grow the cache.
        boolean subclassCheck1Guard_duplicateFoundGeneric2_ = (state_0 & 0b100) == 0 && depth < 3;
        Node inliningTarget1 = null;
        if (subclassCheck1Guard_duplicateFoundGeneric2_) {
            retry: while (true) {
                int subclassCheck1Guard_entryCount_ = 0;
                // Starts each attempt from a fresh volatile read; originalHead is kept as the
                // expected value for the compare-and-set below.
                SubclassData current = SUBCLASS_CACHE_UPDATER.getVolatile(this);
                SubclassData originalHead = current;
                while (true) {
                    if (current != null) {
                        AbstractObjectGetBasesNode basesNode = this.getBasesNode;
                        // Counts every entry that does not match, so after the walk the count
                        // equals the list length. That count is compared against the cache limit.
                        if (basesNode == null || AbstractObjectIsSubclassNode.isSameMetaObject(inliningTarget1 = this, INLINED_IS_SAME_TYPE, derived, cls) || derived != current.cachedDerived_ || cls != current.cachedCls_) {
                            subclassCheck1Guard_entryCount_++;
                            current = current.next_;
                            continue;
                        }
                    }
                    if (current == null) {
                        inliningTarget1 = this;
                        // With a limit of 4 and four non-matching entries, the count reaches 4, no
                        // entry is added, current stays null, and control falls through to
                        // doGeneric.
                        if (!AbstractObjectIsSubclassNode.isSameMetaObject(inliningTarget1, INLINED_IS_SAME_TYPE, derived, cls) && subclassCheck1Guard_entryCount_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                            // The new entry points at the head seen at the start, so the list
                            // stays newest-first once the swap succeeds.
                            current = insert(new SubclassData(originalHead));
                            current.observedSizeArray_ = AbstractObjectIsSubclassNode.observedSize();
                            current.cachedDerived_ = derived;
                            current.cachedCls_ = cls;
                            {
                                // The bases node is shared with doGeneric. The first one created
                                // is adopted under this entry and published in getBasesNode, and
                                // later entries reuse it.
                                AbstractObjectGetBasesNode shared = this.getBasesNode;
                                AbstractObjectGetBasesNode value;
                                if (shared != null) {
                                    value = shared;
                                } else {
                                    value = current.insert(AbstractObjectGetBasesNode.create());
                                    if (value == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.getBasesNode == null) {
                                    this.getBasesNode = value;
                                }
                            }
                            AbstractObjectIsSubclassNode isSubclassNode___ = current.insert(AbstractObjectIsSubclassNode.create());
                            Objects.requireNonNull(isSubclassNode___, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            current.isSubclassNode_ = isSubclassNode___;
                            if (!SUBCLASS_CACHE_UPDATER.compareAndSet(this, originalHead, current)) {
                                // the cache head changed concurrently; start over from the new head
                                break;
                            }
                            // The bit is set only after the swap succeeds, so the fast path never
                            // sees the bit without a reachable entry.
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                        }
                    }
                    // Reached either with a matching existing entry or with one just added. Both
                    // run doSubclass with the entry's cached values.
                    if (current != null) {
                        return AbstractObjectIsSubclassNode.doSubclass((VirtualFrame) frameValue, derived, cls, depth, inliningTarget1, current.observedSizeArray_, current.cachedDerived_, current.cachedCls_, INLINED_IS_SAME_TYPE, getBasesNode, current.isSubclassNode_, INLINED_GET_OBJECT_ARRAY_NODE);
                    }
                    // No entry fits and none could be added, which leaves doGeneric below.
                    break retry;
                }
            }
        }
        inliningTarget = this;
        AbstractObjectGetBasesNode basesNode_;
        {
            AbstractObjectGetBasesNode shared = this.getBasesNode;
            AbstractObjectGetBasesNode value;
            if (shared != null) {
                value = shared;
            } else {
                // When no cache entry ever created the shared bases node, it is adopted directly
                // under this node.
                value = insert(AbstractObjectGetBasesNode.create());
                if (value == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.getBasesNode == null) {
                // Orders the stores that set up the new child before the store that publishes it.
                // A thread reading the field without locking then sees it fully set up.
                VarHandle.storeStoreFence();
                this.getBasesNode = value;
            }
            basesNode_ = value;
        }
        // The recursive child is built from the current depth by createRecursive.
        AbstractObjectIsSubclassNode isSubclassNode_ = insert(createRecursive(depth));
        Objects.requireNonNull(isSubclassNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.generic_isSubclassNode_ = isSubclassNode_;
        // Drops all cache entries, since doGeneric replaces doSubclass and the fast path no longer
        // walks the list.
        this.subclass_cache = null;
        // Clears bits 0 and 1 and sets bit 2. For example, 0b011 becomes 0b100, leaving doGeneric
        // as the only active specialization.
        state_0 = (state_0 & 0xfffffffc) | 0b100;
        this.state_0_ = state_0;
        return AbstractObjectIsSubclassNode.doGeneric((VirtualFrame) frameValue, derived, cls, depth, inliningTarget, basesNode_, isSubclassNode_, INLINED_IS_SAME_TYPE, INLINED_GET_OBJECT_ARRAY_NODE);
    }

    /**
     * Each call returns a fresh node with no active specialization; state_0_ starts at 0, so the
     * first execution always goes through executeAndSpecialize.
     */
    @NeverDefault
    public static AbstractObjectIsSubclassNode create() {
        return new AbstractObjectIsSubclassNodeGen();
    }

    @NeverDefault
    public static AbstractObjectIsSubclassNode getUncached() {
        return UNCACHED;
    }

    /**
     * One cached (derived, cls) pair for doSubclass, holding that pair's own recursive child and
     * the array from observedSize().
     */
    @GeneratedBy(AbstractObjectIsSubclassNode.class)
    @DenyReplace
    private static final class SubclassData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Next older entry; null ends the list.
         */
        @Child SubclassData next_;
        /**
         * dimensions = 1 makes the array's elements compilation-final as well as the reference.
         */
        @CompilerDirectives.CompilationFinal(dimensions = 1) int[] observedSizeArray_;
        @CompilerDirectives.CompilationFinal Object cachedDerived_;
        @CompilerDirectives.CompilationFinal Object cachedCls_;

        @Child AbstractObjectIsSubclassNode isSubclassNode_;

        SubclassData(SubclassData next_) {
            this.next_ = next_;
        }

    }

    /**
     * Node used without adoption into a tree: it keeps no state and passes uncached helpers,
     * including the uncached form of this node, to doGeneric.
     */
    @GeneratedBy(AbstractObjectIsSubclassNode.class)
    @DenyReplace
    private static final class Uncached extends AbstractObjectIsSubclassNode implements UnadoptableNode {

        @Override
        protected boolean executeInternal(Frame frameValue, Object derived, Object cls, int depth) {
            // Runs on each call, so uncached execution always stays in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return doGeneric((VirtualFrame) frameValue, derived, cls, depth, this, AbstractObjectGetBasesNodeGen.getUncached(), AbstractObjectIsSubclassNodeGen.getUncached(), TypeNodesFactory.IsSameTypeNodeGen.getUncached(), SequenceNodesFactory.GetObjectArrayNodeGen.getUncached());
        }
    }
}
