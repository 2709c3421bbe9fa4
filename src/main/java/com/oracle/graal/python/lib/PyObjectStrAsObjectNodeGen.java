/*
 * Converts any value to its str() result by choosing one of four paths by runtime type:
 * TruffleString, Boolean, Long, or any other value, which goes through a Str special-method
 * lookup, a call and class checks. Three node kinds share this logic. A cached node keeps its
 * state in its own fields, an Inlined node keeps it in a host node reached through an
 * InlineTarget, and a stateless Uncached singleton keeps none. In the stateful kinds, execute runs
 * only paths whose state bit is already set and otherwise calls executeAndSpecialize, which sets
 * the bit, creates helper nodes and runs the path.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.FromLongNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Each of the four str paths is tracked by one bit of stateBits: 0b1 TruffleString, 0b10 boolean,
 * 0b100 long, 0b1000 any other object; bits are only ever added with OR, never cleared.
 */
@GeneratedBy(PyObjectStrAsObjectNode.class)
public final class PyObjectStrAsObjectNodeGen extends PyObjectStrAsObjectNode {

    /**
     * <h3>Instantiating Node Factory</h3>
     */
    @NeverDefault
    public static PyObjectStrAsObjectNode create() {
        // The new node has every state bit clear, so its first execute call always goes through
        // executeAndSpecialize.
        return new PyObjectStrAsObjectNodeGen();
    }

    /**
     * <h3>Uncached Node Accessor</h3>
     */
    @NeverDefault
    public static PyObjectStrAsObjectNode getUncached() {
        // This shared instance checks the type again on every call and uses uncached helper nodes
        // instead of keeping any.
        return PyObjectStrAsObjectNodeGen.UNCACHED;
    }

    /**
     * <h3>Inlined Node Accessor</h3>
     */
    @NeverDefault
    public static PyObjectStrAsObjectNode inline(@RequiredFields({@RequiredField(bits = 4, value = StateField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class),
            @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        // The target must supply four state bits and two node reference slots; Inlined reads them
        // as state index 0 and references 1 and 2, which hold the long-path FromLongNode and the
        // StrCacheData.
        return new Inlined(target);
    }

    /**
     * Both updaters address int fields declared inside StrCacheData, so the inlined class and
     * raise nodes keep their state per StrCacheData instance, and the node handed to them as
     * inliningTarget must be that instance.
     */
    private static final StateField STATE_0_UPDATER = StateField.create(StrCacheData.lookup(),
            "str3_state_0_");
    private static final StateField STATE_1_UPDATER = StateField.create(StrCacheData.lookup(),
            "str3_state_1_");
    /**
     * Takes bits 0 to 16 of str3_state_0_ plus its own reference field in StrCacheData.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(
            InlineTarget.create(GetClassNode.class,
                    PyObjectStrAsObjectNodeGen.STATE_0_UPDATER.subUpdater(0, 17),
                    ReferenceField.create(StrCacheData.lookup(), "str3_getClassNode__field1_",
                            Node.class)));
    /**
     * Uses its own int, str3_state_1_, bits 0 to 16, so its state never overlaps that of the class
     * node above.
     */
    private static final GetClassNode INLINED_GET_RESULT_CLASS_NODE = GetClassNodeGen.inline(
            InlineTarget.create(GetClassNode.class,
                    PyObjectStrAsObjectNodeGen.STATE_1_UPDATER.subUpdater(0, 17),
                    ReferenceField.create(StrCacheData.lookup(),
                            "str3_getResultClassNode__field1_", Node.class)));
    /**
     * Takes bit 17 of str3_state_0_, just above the 17 bits of the first class node, so the two
     * share one int without overlap.
     */
    private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
            InlineTarget.create(Lazy.class,
                    PyObjectStrAsObjectNodeGen.STATE_0_UPDATER.subUpdater(17, 1),
                    ReferenceField.create(StrCacheData.lookup(), "str3_raiseNode__field1_",
                            Node.class)));
    private static final PyObjectStrAsObjectNodeGen.Uncached UNCACHED = new PyObjectStrAsObjectNodeGen.Uncached();

    /**
     * Compilation-final, so compiled code treats the current bit set as a constant and drops
     * checks for paths not yet active; any change must follow transferToInterpreterAndInvalidate,
     * as execute does.
     */
    @CompilationFinal private int stateBits;

    /**
     * Null until the long path is first activated, then set once.
     */
    @Child private FromLongNode fromLongNodeCache;
    /**
     * Null until the general object path is first activated; then holds that path's helper nodes
     * and the inlined nodes' state.
     */
    @Child private StrCacheData strCache;

    private PyObjectStrAsObjectNodeGen() {

    }

    @Override
    public Object execute(Frame frameValue, Node inliningTarget, Object objValue) {
        // Reads the state once and tests the active paths in a fixed order; a Boolean or Long
        // reaches its own path only if that bit is set, otherwise it is tested against the later
        // paths.
        int state = stateBits;
        if ((((state & 0b1)) != 0 /* is-active TruffleString */)
                && objValue instanceof TruffleString) {
            TruffleString objValue1_ = (TruffleString) objValue;
            return str(objValue1_);
        }
        if ((((state & 0b10)) != 0 /* is-active boolean */) && objValue instanceof Boolean) {
            boolean objValue2_ = (boolean) objValue;
            return str(objValue2_);
        }
        if ((((state & 0b100)) != 0 /* is-active long */) && objValue instanceof Long) {
            long objValue3_ = (long) objValue;
            FromLongNode fromLongNodeCache_ = this.fromLongNodeCache;
            // This null check covers a reader that sees the long bit before the field is visible;
            // such a call falls through to executeAndSpecialize instead of passing null on.
            if (fromLongNodeCache_ != null) {
                return str(objValue3_, fromLongNodeCache_);
            }
        }
        if ((((state & 0b1000)) != 0 /* is-active Object */)) {
            StrCacheData strCache_ = this.strCache;
            if (strCache_ != null) {
                // Checks the general path's guard again, because the object bit being set says
                // nothing about whether this value matches.
                if (!PGuards.isTruffleString(objValue)) {
                    // strCache_ is passed as the inlining target, because the inlined class and
                    // raise nodes keep their state in its fields.
                    return str((VirtualFrame) frameValue, strCache_, objValue, INLINED_GET_CLASS_NODE, strCache_.lookupStr, strCache_.callStr, INLINED_GET_RESULT_CLASS_NODE, strCache_.isSubtypeNode, INLINED_RAISE_NODE);
                }
            }
        }
        // No active path matched, so this leaves compiled code and discards it, since the call
        // below changes compilation-final state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, objValue);
    }

    /**
     * Tests the same types in the same order as execute, records the matching bit, creates helper
     * nodes on first use and runs that path. Example: a first call with Long 5 turns state 0 into
     * 0b100; a later call with another object adds 0b1000, giving 0b1100, and both paths then stay
     * active.
     */
    private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objValue) {
        int state = stateBits;
        if (objValue instanceof TruffleString) {
            TruffleString objValue1_ = (TruffleString) objValue;
            stateBits = state = state | 0b1 /* add-active TruffleString */;
            return str(objValue1_);
        }
        if (objValue instanceof Boolean) {
            boolean objValue2_ = (boolean) objValue;
            stateBits = state = state | 0b10 /* add-active boolean */;
            return str(objValue2_);
        }
        // Checked before the general path, so a Long always activates the long path here rather
        // than the object path.
        if (objValue instanceof Long) {
            long objValue3_ = (long) objValue;
            // insert makes the new node a child of this node, so it gets this node as its parent.
            FromLongNode fromLongNodeCache = insert(FromLongNode.create());
            Objects.requireNonNull(fromLongNodeCache,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the writes that built the node before the field and state writes below, so a
            // fast-path reader that sees those writes does not get a partly built node.
            VarHandle.storeStoreFence();
            this.fromLongNodeCache = fromLongNodeCache;
            stateBits = state = state | 0b100 /* add-active long */;
            return str(objValue3_, fromLongNodeCache);
        }
        if (!PGuards.isTruffleString(objValue)) {
            // The helper nodes below are inserted under strCache__ rather than this node, so the
            // data node that holds them is also their parent.
            StrCacheData strCache__ = this.insert(new StrCacheData());
            // The lookup, call and subtype nodes are each checked for null, because a null field
            // would look the same as a cache that was never set.
            LookupSpecialMethodSlotNode lookupStrNode = strCache__.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Str));
            Objects.requireNonNull(lookupStrNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            strCache__.lookupStr = lookupStrNode;
            CallUnaryMethodNode callStrNode = strCache__.insert(CallUnaryMethodNode.create());
            Objects.requireNonNull(callStrNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            strCache__.callStr = callStrNode;
            IsSubtypeNode isSubtypeNode1 = strCache__.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtypeNode1,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            strCache__.isSubtypeNode = isSubtypeNode1;
            // Publishes strCache__ only after all three helper fields are filled, for the same
            // reason as the fence in the long path.
            VarHandle.storeStoreFence();
            this.strCache = strCache__;
            stateBits = state = state | 0b1000 /* add-active Object */;
            return str((VirtualFrame) frameValue, strCache__, objValue, INLINED_GET_CLASS_NODE, lookupStrNode, callStrNode, INLINED_GET_RESULT_CLASS_NODE, isSubtypeNode1, INLINED_RAISE_NODE);
        }
        // Reached only when the value passes none of the guards above.
        throw new UnsupportedSpecializationException(this, null, inliningTarget, objValue);
    }

    /**
     * Kept behind a boundary, so building the exception with the node and arguments is not
     * compiled into the caller.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node, Object inliningTarget, Object objValue) {
        return new UnsupportedSpecializationException(node, null, inliningTarget, objValue);
    }

    /**
     * Its own fields are final accessors into the host node passed as inliningTarget, so one
     * Inlined object can serve many hosts and is never adopted into a tree.
     */
    @DenyReplace
    @GeneratedBy(PyObjectStrAsObjectNode.class)
    private static final class Inlined extends PyObjectStrAsObjectNode implements UnadoptableNode {

        private final StateField stateBits;
        private final ReferenceField<FromLongNode> fromLongNodeCache;
        private final ReferenceField<StrCacheData> strCache;
        private final GetClassNode getClassNode;
        private final GetClassNode getResultClassNode;
        private final Lazy raiseNode;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyObjectStrAsObjectNode.class);
            // Four bits, one per path, in the same layout as stateBits in the cached node.
            this.stateBits = target.getState(0, 4);
            this.fromLongNodeCache = target.getReference(1, FromLongNode.class);
            this.strCache = target.getReference(2, StrCacheData.class);
            // Built like the static class and raise nodes, so their state again lives in
            // StrCacheData fields rather than in the host.
            this.getClassNode = GetClassNodeGen.inline(
                    InlineTarget.create(GetClassNode.class,
                            PyObjectStrAsObjectNodeGen.STATE_0_UPDATER.subUpdater(0, 17),
                            ReferenceField.create(StrCacheData.lookup(), "str3_getClassNode__field1_", Node.class)));
            this.getResultClassNode = GetClassNodeGen.inline(
                    InlineTarget.create(GetClassNode.class,
                            PyObjectStrAsObjectNodeGen.STATE_1_UPDATER.subUpdater(0, 17),
                            ReferenceField.create(StrCacheData.lookup(), "str3_getResultClassNode__field1_", Node.class)));
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineTarget.create(Lazy.class,
                            PyObjectStrAsObjectNodeGen.STATE_0_UPDATER.subUpdater(17, 1),
                            ReferenceField.create(StrCacheData.lookup(), "str3_raiseNode__field1_", Node.class)));
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objValue) {
            // Every state and reference access goes through the host, so each call must pass the
            // same inliningTarget that owns this node's bits.
            int state = stateBits.get(inliningTarget);
            if ((((state & 0b1)) != 0 /* is-active TruffleString */)
                    && objValue instanceof TruffleString) {
                TruffleString objValue1_ = (TruffleString) objValue;
                return str(objValue1_);
            }
            if ((((state & 0b10)) != 0 /* is-active boolean */) && objValue instanceof Boolean) {
                boolean objValue2_ = (boolean) objValue;
                return str(objValue2_);
            }
            if ((((state & 0b100)) != 0 /* is-active long */) && objValue instanceof Long) {
                long objValue3_ = (long) objValue;
                FromLongNode fromLongNodeCache_ = this.fromLongNodeCache.get(inliningTarget);
                if (fromLongNodeCache_ != null) {
                    return str(objValue3_, fromLongNodeCache_);
                }
            }
            if ((((state & 0b1000)) != 0 /* is-active Object */)) {
                StrCacheData strCache_ = this.strCache.get(inliningTarget);
                if (strCache_ != null) {
                    if (!PGuards.isTruffleString(objValue)) {
                        // As in the cached node, strCache_ is the inlining target for the inner
                        // inlined nodes; the host serves only for this node's own bits and
                        // references.
                        return str((VirtualFrame) frameValue, strCache_, objValue, this.getClassNode, strCache_.lookupStr, strCache_.callStr, this.getResultClassNode, strCache_.isSubtypeNode, this.raiseNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objValue);
        }

        private Object executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objValue) {
            int state = stateBits.get(inliningTarget);
            if (objValue instanceof TruffleString) {
                TruffleString objValue1_ = (TruffleString) objValue;
                stateBits.set(inliningTarget, state = state | 0b1 /* add-active TruffleString */);
                return str(objValue1_);
            }
            if (objValue instanceof Boolean) {
                boolean objValue2_ = (boolean) objValue;
                stateBits.set(inliningTarget, state = state | 0b10 /* add-active boolean */);
                return str(objValue2_);
            }
            if (objValue instanceof Long) {
                long objValue3_ = (long) objValue;
                // The helper node is inserted under the host, because this Inlined object is never
                // adopted and cannot own children.
                FromLongNode fromLongNodeCache = inliningTarget.insert(FromLongNode.create());
                Objects.requireNonNull(fromLongNodeCache,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromLongNodeCache.set(inliningTarget, fromLongNodeCache);
                stateBits.set(inliningTarget, state = state | 0b100 /* add-active long */);
                return str(objValue3_, fromLongNodeCache);
            }
            if (!PGuards.isTruffleString(objValue)) {
                // The data node is adopted by the host; its own helper nodes are then inserted
                // under strCache__.
                StrCacheData strCache__ = inliningTarget.insert(new StrCacheData());
                LookupSpecialMethodSlotNode lookupStrNode = strCache__.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Str));
                Objects.requireNonNull(lookupStrNode,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                strCache__.lookupStr = lookupStrNode;
                CallUnaryMethodNode callStrNode = strCache__.insert(CallUnaryMethodNode.create());
                Objects.requireNonNull(callStrNode,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                strCache__.callStr = callStrNode;
                IsSubtypeNode isSubtypeNode1 = strCache__.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtypeNode1,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                strCache__.isSubtypeNode = isSubtypeNode1;
                VarHandle.storeStoreFence();
                this.strCache.set(inliningTarget, strCache__);
                stateBits.set(inliningTarget, state = state | 0b1000 /* add-active Object */);
                return str((VirtualFrame) frameValue, strCache__, objValue, this.getClassNode, lookupStrNode, callStrNode, this.getResultClassNode, isSubtypeNode1, this.raiseNode);
            }
            // This throw is reached only when no guard above matches.
            throw newUnsupportedSpecializationException(this, inliningTarget, objValue);
        }
    }

    /**
     * Created when the general path is first taken; it holds that path's three helper children
     * and, in private fields found by name, the state and node references of the two inlined class
     * nodes and the raise node.
     */
    @DenyReplace
    @GeneratedBy(PyObjectStrAsObjectNode.class)
    private static final class StrCacheData extends Node implements SpecializationDataNode {

        /**
         * Lets StateField and ReferenceField reach the private fields below by name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        /**
         * Read and written only through STATE_0_UPDATER and STATE_1_UPDATER, never directly.
         */
        @CompilationFinal @UnsafeAccessedField private int str3_state_0_;
        @CompilationFinal @UnsafeAccessedField private int str3_state_1_;

        /**
         * Accessed only through the ReferenceField built from its name.
         */
        @Child @UnsafeAccessedField private Node str3_getClassNode__field1_;
        /**
         * Set before strCache is published and not reassigned after that.
         */
        @Child LookupSpecialMethodSlotNode lookupStr;
        @Child CallUnaryMethodNode callStr;
        @Child @UnsafeAccessedField private Node str3_getResultClassNode__field1_;
        @Child IsSubtypeNode isSubtypeNode;
        @Child @UnsafeAccessedField private Node str3_raiseNode__field1_;

    }

    /**
     * Each call checks the types in the same order as the stateful kinds and passes shared
     * uncached helper nodes.
     */
    @DenyReplace
    @GeneratedBy(PyObjectStrAsObjectNode.class)
    private static final class Uncached extends PyObjectStrAsObjectNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (objValue instanceof TruffleString) {
                TruffleString objValue1_ = (TruffleString) objValue;
                return str(objValue1_);
            }
            if (objValue instanceof Boolean) {
                boolean objValue2_ = (boolean) objValue;
                return str(objValue2_);
            }
            if (objValue instanceof Long) {
                long objValue3_ = (long) objValue;
                // Uses the shared uncached FromLongNode instead of a per-node one.
                return str(objValue3_, FromLongNode.getUncached());
            }
            if (!PGuards.isTruffleString(objValue)) {
                // The caller's inliningTarget goes where the stateful kinds pass StrCacheData,
                // since uncached helper nodes keep no state of their own.
                return str((VirtualFrame) frameValue, inliningTarget, objValue, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Str), CallUnaryMethodNode.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached(), Lazy.getUncached());
            }
            throw newUnsupportedSpecializationException(this, inliningTarget, objValue);
        }
    }
}
