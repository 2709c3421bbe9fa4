/*
 * Reads an object's bases as a PTuple by picking one of two lookup strategies and running it; the
 * lookup itself is done by the static getBasesCached and getBasesUncached methods of
 * AbstractObjectGetBasesNode. A node from create() starts with state 0, so its first call goes
 * through executeAndSpecialize, which records the chosen strategy as a bit in state_0_. Later
 * calls dispatch on those bits. The cached strategy keeps its helpers' state in spare bits and
 * child fields of this node. The uncached strategy keeps its helpers in a separate
 * GetBasesUncachedData child, and a shared Uncached singleton serves callers outside a node tree.
 */
package com.oracle.graal.python.nodes.classes;

import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedAttributeNodeFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(AbstractObjectGetBasesNode.class)
public final class AbstractObjectGetBasesNodeGen extends AbstractObjectGetBasesNode {

    /**
     * Updater over state_0_; the two inlined cached-strategy helpers below each get their own bit
     * range of it.
     */
    private static final InlineSupport.StateField STATE_0_AbstractObjectGetBasesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Updaters for the two state ints of GetBasesUncachedData, one for each inlined
     * uncached-strategy helper, so neither helper shares bits with the other.
     */
    private static final InlineSupport.StateField GET_BASES_UNCACHED__ABSTRACT_OBJECT_GET_BASES_NODE_GET_BASES_UNCACHED_STATE_0_UPDATER = InlineSupport.StateField.create(AbstractObjectGetBasesNodeGen.GetBasesUncachedData.lookup_(), "getBasesUncached_state_0_");
    private static final InlineSupport.StateField GET_BASES_UNCACHED__ABSTRACT_OBJECT_GET_BASES_NODE_GET_BASES_UNCACHED_STATE_1_UPDATER = InlineSupport.StateField.create(AbstractObjectGetBasesNodeGen.GetBasesUncachedData.lookup_(), "getBasesUncached_state_1_");
    /**
     * The inlined attribute getter owns bits 2–3 of state_0_ (subUpdater(2, 2)), and the exception
     * profile declared next owns bits 4–25 (subUpdater(4, 22)). Bits 0–1 stay free for the
     * strategy flags.
     */
    private static final PyObjectGetAttr INLINED_GET_BASES_CACHED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, AbstractObjectGetBasesNodeGen.STATE_0_AbstractObjectGetBasesNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasesCached_getAttributeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasesCached_getAttributeNode__field2_", Node.class)));                                                             /**
     Inlined nodes for {@link AbstractObjectGetBasesNode#getBasesCached(VirtualFrame, Object, Node, PyObjectGetAttr, BuiltinClassProfiles.IsBuiltinObjectProfile)} 0: getBasesCached
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GET_BASES_CACHED_EXCEPTION_MASK_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, AbstractObjectGetBasesNodeGen.STATE_0_AbstractObjectGetBasesNode_UPDATER.subUpdater(4, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasesCached_exceptionMaskProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBasesCached_exceptionMaskProfile__field2_", Node.class)));                                                                                                                                       /**
     Inlined nodes for {@link AbstractObjectGetBasesNode#getBasesUncached(VirtualFrame, Object, Node, LookupInheritedAttributeNode.Dynamic, CallNode, BuiltinClassProfiles.IsBuiltinObjectProfile)} 1: getBasesUncached
     */
    private static final LookupInheritedAttributeNode.Dynamic INLINED_GET_BASES_UNCACHED_LOOKUP_GETATTRIBUTE_NODE_ = LookupInheritedAttributeNodeFactory.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupInheritedAttributeNode.Dynamic.class, AbstractObjectGetBasesNodeGen.GET_BASES_UNCACHED__ABSTRACT_OBJECT_GET_BASES_NODE_GET_BASES_UNCACHED_STATE_0_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(AbstractObjectGetBasesNodeGen.GetBasesUncachedData.lookup_(), "getBasesUncached_lookupGetattributeNode__field1_", Node.class), InlineSupport.ReferenceField.create(AbstractObjectGetBasesNodeGen.GetBasesUncachedData.lookup_(), "getBasesUncached_lookupGetattributeNode__field2_", Node.class)));                                               private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GET_BASES_UNCACHED_EXCEPTION_MASK_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, AbstractObjectGetBasesNodeGen.GET_BASES_UNCACHED__ABSTRACT_OBJECT_GET_BASES_NODE_GET_BASES_UNCACHED_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(AbstractObjectGetBasesNodeGen.GetBasesUncachedData.lookup_(), "getBasesUncached_exceptionMaskProfile__field1_", Node.class), InlineSupport.ReferenceField.create(AbstractObjectGetBasesNodeGen.GetBasesUncachedData.lookup_(), "getBasesUncached_exceptionMaskProfile__field2_", Node.class))); private static final AbstractObjectGetBasesNodeGen.Uncached UNCACHED = new AbstractObjectGetBasesNodeGen.Uncached();

    /**
     * Bit 0 marks the cached strategy active and bit 1 the uncached one; the higher bits belong to
     * the inlined helpers. For example, 0b01 means only getBasesCached runs.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * These four child slots hold nodes that the inlined helpers create lazily; they are reached
     * through the ReferenceField handles above, not by direct reads.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesCached_getAttributeNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesCached_getAttributeNode__field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesCached_exceptionMaskProfile__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesCached_exceptionMaskProfile__field2_;
    /**
     * Set only after its CallNode is filled in; the fast path treats a null value as "not ready"
     * even if bit 1 is set.
     */
    @Node.Child private AbstractObjectGetBasesNodeGen.GetBasesUncachedData getBasesUncached_cache;

    private AbstractObjectGetBasesNodeGen() {
    }

    /**
     * Fast path: runs whichever strategy state_0_ marks active and falls back to specialization
     * when neither can run.
     */
    @Override
    protected PTuple executeInternal(Frame frameValue, Object objectValue) {
        int state_0 = state_0_;
        // Checks both flags at once, so a fresh node with state 0 skips straight to
        // specialization.
        if ((state_0 & 0b11) != 0 /* is-active getBasesCached(VirtualFrame, Object, Node, PyObjectGetAttr, IsBuiltinObjectProfile) || getBasesUncached(VirtualFrame, Object, Node, Dynamic, CallNode, IsBuiltinObjectProfile) */) {
            if ((state_0 & 0b1) != 0 /* is-active getBasesCached(VirtualFrame, Object, Node, PyObjectGetAttr, IsBuiltinObjectProfile) */) {
                Node inliningTarget = this;
                // Assertion-only check that this node is not in uncached mode, the condition that
                // admits the cached strategy; it must give the same answer every time.
                assert DSLSupport.assertIdempotence(!(this.isUncachedNode()) /* guard for getBasesCached(VirtualFrame, Object, Node, PyObjectGetAttr, IsBuiltinObjectProfile) */);
                return AbstractObjectGetBasesNode.getBasesCached((VirtualFrame) frameValue, objectValue, inliningTarget, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_CACHED_GET_ATTRIBUTE_NODE_, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_CACHED_EXCEPTION_MASK_PROFILE_);
            }
            // Reached only when bit 0 is clear, because the cached branch returns.
            if ((state_0 & 0b10) != 0 /* is-active getBasesUncached(VirtualFrame, Object, Node, Dynamic, CallNode, IsBuiltinObjectProfile) */) {
                AbstractObjectGetBasesNodeGen.GetBasesUncachedData s1_ = this.getBasesUncached_cache;
                // A racing thread may see bit 1 before the data node is published; a null here
                // leads to respecialization instead of a null dereference.
                if (s1_ != null) {
                    // The data node, not this node, is the inlining target, because the uncached
                    // helpers' state lives in its fields.
                    Node inliningTarget1 = s1_;
                    return AbstractObjectGetBasesNode.getBasesUncached((VirtualFrame) frameValue, objectValue, inliningTarget1, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_UNCACHED_LOOKUP_GETATTRIBUTE_NODE_, s1_.callGetattributeNode_, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_UNCACHED_EXCEPTION_MASK_PROFILE_);
                }
            }
        }
        // Specializing changes state read as compilation-final, so any compiled code that used the
        // old state must be discarded first.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, objectValue);
    }

    /**
     * Chooses a strategy, records it in state_0_, and runs it once for the current call.
     */
    private PTuple executeAndSpecialize(Frame frameValue, Object objectValue) {
        int state_0 = this.state_0_;
        Node inliningTarget = null;
        // The uncached strategy is chosen when isUncachedNode() reports true, or again if it was
        // already active. Otherwise the node takes the cached one.
        if ((state_0 & 0b10) != 0 /* is-active getBasesUncached(VirtualFrame, Object, Node, Dynamic, CallNode, IsBuiltinObjectProfile) */ || (this.isUncachedNode())) {
            Node inliningTarget1 = null;
            // Each pass builds a new data node; if bit 1 was set, this replaces any earlier one.
            AbstractObjectGetBasesNodeGen.GetBasesUncachedData s1_ = this.insert(new AbstractObjectGetBasesNodeGen.GetBasesUncachedData());
            inliningTarget1 = s1_;
            CallNode callGetattributeNode = s1_.insert(CallNode.create());
            // CallNode.create() must return a node; a null would otherwise look like an
            // uninitialized cache at the fast path.
            Objects.requireNonNull(callGetattributeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.callGetattributeNode_ = callGetattributeNode;
            // Makes the callGetattributeNode_ write visible before the reference to s1_ is
            // published, so a concurrent fast path never reads a half-built data node.
            VarHandle.storeStoreFence();
            this.getBasesUncached_cache = s1_;
            // Clears bit 0 so the fast path no longer prefers the cached strategy; for example,
            // 0b11 becomes 0b10.
            state_0 = state_0 & 0xfffffffe /* remove-inactive getBasesCached(VirtualFrame, Object, Node, PyObjectGetAttr, IsBuiltinObjectProfile) */;
            state_0 = state_0 | 0b10 /* add-active getBasesUncached(VirtualFrame, Object, Node, Dynamic, CallNode, IsBuiltinObjectProfile) */;
            // Written after the cache is published, so a reader that sees bit 1 normally finds a
            // non-null cache.
            this.state_0_ = state_0;
            return AbstractObjectGetBasesNode.getBasesUncached((VirtualFrame) frameValue, objectValue, inliningTarget1, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_UNCACHED_LOOKUP_GETATTRIBUTE_NODE_, callGetattributeNode, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_UNCACHED_EXCEPTION_MASK_PROFILE_);
        } else {
            // The cached strategy uses this node as the inlining target, since its helper state
            // lives in state_0_ and this node's child fields.
            inliningTarget = this;
            state_0 = state_0 | 0b1 /* add-active getBasesCached(VirtualFrame, Object, Node, PyObjectGetAttr, IsBuiltinObjectProfile) */;
            this.state_0_ = state_0;
            return AbstractObjectGetBasesNode.getBasesCached((VirtualFrame) frameValue, objectValue, inliningTarget, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_CACHED_GET_ATTRIBUTE_NODE_, AbstractObjectGetBasesNodeGen.INLINED_GET_BASES_CACHED_EXCEPTION_MASK_PROFILE_);
        }
    }

    /**
     * Each call returns a new node with no strategy chosen yet.
     */
    @NeverDefault
    public static AbstractObjectGetBasesNode create() {
        return new AbstractObjectGetBasesNodeGen();
    }

    /**
     * Returns one shared instance rather than a new node.
     */
    @NeverDefault
    public static AbstractObjectGetBasesNode getUncached() {
        return AbstractObjectGetBasesNodeGen.UNCACHED;
    }

    /**
     * Holds the uncached strategy's helpers so that their state costs nothing until that strategy
     * is chosen.
     */
    @GeneratedBy(AbstractObjectGetBasesNode.class)
    @DenyReplace
    private static final class GetBasesUncachedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0–17 belong to the inlined attribute lookup; the next int gives bits 0–21 to the
         * exception profile.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getBasesUncached_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getBasesUncached_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesUncached_lookupGetattributeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesUncached_lookupGetattributeNode__field2_;
        /**
         * Stored directly rather than inlined; the fast path passes it to getBasesUncached as is.
         */
        @Node.Child CallNode callGetattributeNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesUncached_exceptionMaskProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBasesUncached_exceptionMaskProfile__field2_;

        GetBasesUncachedData() {
        }

        /**
         * Gives the static updaters access to this class's private fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * A stateless variant whose shared instance cannot be adopted into a tree, so it never holds
     * per-node profiling state.
     */
    @GeneratedBy(AbstractObjectGetBasesNode.class)
    @DenyReplace
    private static final class Uncached extends AbstractObjectGetBasesNode implements UnadoptableNode {

        @Override
        protected PTuple executeInternal(Frame frameValue, Object objectValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Passes itself as the inlining target with the uncached forms of each helper, so
            // every call runs getBasesUncached.
            return AbstractObjectGetBasesNode.getBasesUncached((VirtualFrame) frameValue, objectValue, this, LookupInheritedAttributeNodeFactory.DynamicNodeGen.getUncached(), CallNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached());
        }
    }
}
