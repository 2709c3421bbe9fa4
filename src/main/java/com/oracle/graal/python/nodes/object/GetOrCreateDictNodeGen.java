/*
 * Returns the dict for an object, choosing between two cases: values that are `PythonObject`
 * instances go to `doPythonObject`, which is given a `SetDictNode`, a branch profile and a
 * factory, and other values go to `doOther`. The same dispatch comes in three forms: a cached node
 * holding its own fields, `Inlined`, which keeps the same state in fields of a host node, and
 * `Uncached`, which caches nothing. In the cached forms, bits 0 and 1 of one state int record
 * which cases have been seen. `execute` runs an active case when its guard and cached nodes allow
 * it; otherwise it deoptimises into `executeAndSpecialize`, which creates the cached nodes, sets
 * the bit and runs the case.
 */
package com.oracle.graal.python.nodes.object;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GetOrCreateDictNode.class)
public final class GetOrCreateDictNodeGen extends GetOrCreateDictNode {

    /**
     * Updater over the whole `state_0_` int. Bits 0 and 1 belong to this node; the sub-updaters
     * below hand the higher bits to the inlined helpers.
     */
    private static final InlineSupport.StateField STATE_0_GetOrCreateDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The inlined `SetDictNode` keeps its state in the 7 bits starting at bit 2 (bits 2 to 8) and
     * its two node references in the `field1`/`field2` fields. It can be static because the cached
     * node passes itself as the inlining target.
     */
    private static final SetDictNode INLINED_PYTHON_OBJECT_SET_DICT_NODE_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_GetOrCreateDictNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pythonObject_setDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pythonObject_setDictNode__field2_", Node.class)));
    /**
     * The branch profile takes one bit, bit 9. That gives 2 + 7 + 1 = 10 bits, the size `inline`
     * asks a host to provide.
     */
    private static final InlinedBranchProfile INLINED_PYTHON_OBJECT_CREATE_DICT_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetOrCreateDictNode_UPDATER.subUpdater(9, 1)));

    /**
     * One shared instance, returned by `getUncached` for every caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Compiled code treats this value as a constant, so every change to it is preceded by
     * `transferToInterpreterAndInvalidate` on the path into `executeAndSpecialize`.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Shared by both cases: whichever case is specialised first creates it, and the other case
     * reuses it.
     */
    @Node.Child private GetDictIfExistsNode getDict;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node pythonObject_setDictNode__field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node pythonObject_setDictNode__field2_;
    /**
     * Set only on the `PythonObject` path. The fast path needs both this field and bit 0 before it
     * calls `doPythonObject`.
     */
    @Node.Child private PythonObjectFactory pythonObject_factory_;

    private GetOrCreateDictNodeGen() {
    }

    @Override
    public PDict execute(Node inliningTarget, Object obj) {
        int state_0 = state_0_;
        // A state of 0 means no case has run yet, so control goes straight to the slow path.
        if ((state_0 & 0b11) != 0 /* is-active doPythonObject || doOther */) {
            // The `instanceof` test is repeated because bit 0 only says that some earlier call saw
            // a `PythonObject`, not this one.
            if ((state_0 & 0b1) != 0 /* is-active doPythonObject */ && obj instanceof PythonObject) {
                PythonObject castObj0_ = (PythonObject) obj;
                GetDictIfExistsNode getDict__ = this.getDict;
                if (getDict__ != null) {
                    {
                        PythonObjectFactory pythonObject_factory__ = this.pythonObject_factory_;
                        if (pythonObject_factory__ != null) {
                            return GetOrCreateDictNode.doPythonObject(this, castObj0_, getDict__, INLINED_PYTHON_OBJECT_SET_DICT_NODE_, INLINED_PYTHON_OBJECT_CREATE_DICT_, pythonObject_factory__);
                        }
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                GetDictIfExistsNode getDict__ = this.getDict;
                // Example: with state 0b10 only, a `PythonObject` argument matches neither branch
                // and goes to the slow path, which then adds bit 0 to give 0b11.
                if (getDict__ != null && !PGuards.isPythonObject(obj)) {
                    return GetOrCreateDictNode.doOther(this, obj, getDict__);
                }
            }
        }
        // Leaves compiled code and invalidates it, because `executeAndSpecialize` will change the
        // constant-folded state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, obj);
    }

    /**
     * Tests the guards in the same order as `execute`, so a `PythonObject` instance always takes
     * `doPythonObject`, never `doOther`.
     */
    private PDict executeAndSpecialize(Node inliningTarget, Object obj) {
        int state_0 = state_0_;
        if (obj instanceof PythonObject) {
            PythonObject castObj0_ = (PythonObject) obj;
            GetDictIfExistsNode getDict_ = this.getDict;
            if (getDict_ == null) {
                // `insert` adopts the new node as a child of this node before it is used.
                getDict_ = this.insert(GetDictIfExistsNodeGen.create());
                if (getDict_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // The field is written only while it is still null, so an instance stored earlier by
            // either case is kept.
            if (this.getDict == null) {
                // The fence orders the node's own initialising writes before the store that
                // publishes it.
                VarHandle.storeStoreFence();
                this.getDict = getDict_;
            }
            {
                // Each pass through this branch inserts a new factory and overwrites the field.
                PythonObjectFactory pythonObject_factory__ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(pythonObject_factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.pythonObject_factory_ = pythonObject_factory__;
                // The state bit is written only after the factory field, so a fast path that sees
                // bit 0 also finds a non-null factory.
                state_0 = state_0 | 0b1 /* add-active doPythonObject */;
                state_0_ = state_0;
                return GetOrCreateDictNode.doPythonObject(this, castObj0_, getDict_, INLINED_PYTHON_OBJECT_SET_DICT_NODE_, INLINED_PYTHON_OBJECT_CREATE_DICT_, pythonObject_factory__);
            }
        }
        // Both the `doOther` guard and the fast path test `PGuards.isPythonObject` rather than
        // `instanceof`.
        if (!PGuards.isPythonObject(obj)) {
            GetDictIfExistsNode getDict_1 = this.getDict;
            if (getDict_1 == null) {
                getDict_1 = this.insert(GetDictIfExistsNodeGen.create());
                if (getDict_1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.getDict == null) {
                VarHandle.storeStoreFence();
                this.getDict = getDict_1;
            }
            {
                // Bits are only ever added. For example, 0b01 | 0b10 = 0b11, after which both
                // cases stay active.
                state_0 = state_0 | 0b10 /* add-active doOther */;
                state_0_ = state_0;
                return GetOrCreateDictNode.doOther(this, obj, getDict_1);
            }
        }
        // Reached only when neither guard holds. The exception records this node, the inlining
        // target and the argument.
        throw new UnsupportedSpecializationException(this, null, inliningTarget, obj);
    }

    /**
     * The boundary keeps building the exception out of compiled code. `Inlined` and `Uncached`
     * throw through this helper.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object obj) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, obj);
    }

    @NeverDefault
    public static GetOrCreateDictNode create() {
        return new GetOrCreateDictNodeGen();
    }

    @NeverDefault
    public static GetOrCreateDictNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 10 state bits and four node references, in the order the `Inlined`
     * constructor reads them: `getDict`, the two `SetDictNode` fields, then the factory.
     */
    @NeverDefault
    public static GetOrCreateDictNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @DenyReplace
    @GeneratedBy(GetOrCreateDictNode.class)
    private static final class Inlined extends GetOrCreateDictNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<GetDictIfExistsNode> getDict;
        private final InlineSupport.ReferenceField<Node> pythonObject_setDictNode__field1_;
        private final InlineSupport.ReferenceField<Node> pythonObject_setDictNode__field2_;
        private final InlineSupport.ReferenceField<PythonObjectFactory> pythonObject_factory_;
        private final SetDictNode pythonObject_setDictNode_;
        private final InlinedBranchProfile pythonObject_createDict_;

        private Inlined(InlineSupport.InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(GetOrCreateDictNode.class);
            // Index 0 is the 10-bit state; indices 1 to 4 are the reference fields listed in the
            // `inline` signature.
            this.state_0_ = target.getState(0, 10);
            this.getDict = target.getReference(1, GetDictIfExistsNode.class);
            this.pythonObject_setDictNode__field1_ = target.getReference(2, Node.class);
            this.pythonObject_setDictNode__field2_ = target.getReference(3, Node.class);
            this.pythonObject_factory_ = target.getReference(4, PythonObjectFactory.class);
            // The helpers are inlined again against this instance's state accessor, so bits 2 to 9
            // land in the host's state field rather than a static one.
            this.pythonObject_setDictNode_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, this.state_0_.subUpdater(2, 7), this.pythonObject_setDictNode__field1_, this.pythonObject_setDictNode__field2_));
            this.pythonObject_createDict_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_0_.subUpdater(9, 1)));
        }

        @Override
        public PDict execute(Node inliningTarget, Object obj) {
            // State is read from `inliningTarget`, so every call must pass the same host node
            // whose fields were declared for this `Inlined` instance.
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0b11) != 0 /* is-active doPythonObject || doOther */) {
                if ((state_0 & 0b1) != 0 /* is-active doPythonObject */ && obj instanceof PythonObject) {
                    PythonObject castObj0_ = (PythonObject) obj;
                    GetDictIfExistsNode getDict__ = this.getDict.get(inliningTarget);
                    if (getDict__ != null) {
                        {
                            PythonObjectFactory pythonObject_factory__ = this.pythonObject_factory_.get(inliningTarget);
                            if (pythonObject_factory__ != null) {
                                // Checks, with assertions on, that `inliningTarget` really carries
                                // the state and reference fields this instance was built with.
                                assert InlineSupport.validate(inliningTarget, state_0_, pythonObject_setDictNode__field1_, pythonObject_setDictNode__field2_, state_0_);
                                return GetOrCreateDictNode.doPythonObject(inliningTarget, castObj0_, getDict__, this.pythonObject_setDictNode_, this.pythonObject_createDict_, pythonObject_factory__);
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                    GetDictIfExistsNode getDict__ = this.getDict.get(inliningTarget);
                    if (getDict__ != null && !PGuards.isPythonObject(obj)) {
                        return GetOrCreateDictNode.doOther(inliningTarget, obj, getDict__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, obj);
        }

        private PDict executeAndSpecialize(Node inliningTarget, Object obj) {
            int state_0 = this.state_0_.get(inliningTarget);
            if (obj instanceof PythonObject) {
                PythonObject castObj0_ = (PythonObject) obj;
                GetDictIfExistsNode getDict_ = this.getDict.get(inliningTarget);
                if (getDict_ == null) {
                    // Children are inserted under the host node, since an `Inlined` instance is
                    // unadoptable and cannot be a parent.
                    getDict_ = inliningTarget.insert(GetDictIfExistsNodeGen.create());
                    if (getDict_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getDict.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.getDict.set(inliningTarget, getDict_);
                }
                {
                    PythonObjectFactory pythonObject_factory__ = inliningTarget.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(pythonObject_factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.pythonObject_factory_.set(inliningTarget, pythonObject_factory__);
                    // As in the cached form, the state bit is stored after the factory reference
                    // it guards.
                    state_0 = state_0 | 0b1 /* add-active doPythonObject */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, pythonObject_setDictNode__field1_, pythonObject_setDictNode__field2_, state_0_);
                    return GetOrCreateDictNode.doPythonObject(inliningTarget, castObj0_, getDict_, this.pythonObject_setDictNode_, this.pythonObject_createDict_, pythonObject_factory__);
                }
            }
            if (!PGuards.isPythonObject(obj)) {
                GetDictIfExistsNode getDict_1 = this.getDict.get(inliningTarget);
                if (getDict_1 == null) {
                    getDict_1 = inliningTarget.insert(GetDictIfExistsNodeGen.create());
                    if (getDict_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.getDict.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.getDict.set(inliningTarget, getDict_1);
                }
                {
                    state_0 = state_0 | 0b10 /* add-active doOther */;
                    this.state_0_.set(inliningTarget, state_0);
                    return GetOrCreateDictNode.doOther(inliningTarget, obj, getDict_1);
                }
            }
            // Same outcome as the cached form: neither guard matched this argument.
            throw GetOrCreateDictNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
        }

    }
    @DenyReplace
    @GeneratedBy(GetOrCreateDictNode.class)
    private static final class Uncached extends GetOrCreateDictNode implements UnadoptableNode {

        /**
         * Nothing is cached: each call fetches the uncached helper nodes, and the boundary keeps
         * this path out of compiled code.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public PDict execute(Node inliningTarget, Object obj) {
            if (obj instanceof PythonObject) {
                PythonObject castObj0_ = (PythonObject) obj;
                return GetOrCreateDictNode.doPythonObject(inliningTarget, castObj0_, GetDictIfExistsNode.getUncached(), SetDictNodeGen.getUncached(), InlinedBranchProfile.getUncached(), PythonObjectFactory.getUncached());
            }
            // Same guard order as the cached forms, so any given argument takes the same case
            // here.
            if (!PGuards.isPythonObject(obj)) {
                return GetOrCreateDictNode.doOther(inliningTarget, obj, GetDictIfExistsNode.getUncached());
            }
            // Thrown only when both guards reject the argument, with the same details as the
            // cached forms.
            throw GetOrCreateDictNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
        }

    }
}
