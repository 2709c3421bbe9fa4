/*
 * Decides whether an object counts as an iterator by sending it to one of PyIterCheckNode's static
 * do-methods, chosen by its runtime Java type. A bit set records which cases this node has met.
 * execute tries only those recorded cases. On a miss it drops to the interpreter, where
 * executeAndSpecialize records the new case, creates the helper nodes that case needs, and runs
 * it. Three forms share the same routing: the node from create, an Inlined form whose state and
 * children live in a host node passed as inliningTarget, and an Uncached singleton that tests
 * types on every call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.iterator.PBuiltinIterator;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyIterCheckNode.class)
public final class PyIterCheckNodeGen extends PyIterCheckNode {

    /**
     * Field handle on state_0_. Bits 0 to 7 hold this node's case flags. The sub-updater that
     * starts at bit 8 and spans 17 bits is handed to the inlined class lookup, which accounts for
     * the 25 state bits in total.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Single shared GetClassNode that keeps no data of its own. Its state comes from bits 8 to 24
     * of state_0_, and its child from getClassNode_field1_ of the node it is called with.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(8, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
    /**
     * Stateless instance returned by every getUncached call.
     */
    private static final PyIterCheckNodeGen.Uncached UNCACHED = new PyIterCheckNodeGen.Uncached();
    /**
     * Resolved once per class. The generic case uses it both to build a dispatched library and, in
     * Uncached, to get the uncached library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Case flags: bit 0 iterator, bit 1 Python object, bit 2 generic, bit 3 int, bit 4 long, bit 5
     * boolean, bit 6 double, bit 7 builtin class type. The higher bits belong to the inlined class
     * lookup. Being compilation-final, compiled code treats the flags as constants. Any change
     * therefore has to go through the deoptimizing slow path.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Child slot owned by the inlined GetClassNode and reached only through its reference field.
     */
    @Child @UnsafeAccessedField private Node getClassNode_field1_;
    /**
     * Shared by the Python-object and generic cases. It is created at most once for the Next slot
     * and then reused by both.
     */
    @Child private LookupCallableSlotInMRONode lookupNext;
    /**
     * Stays null until the generic case is first taken.
     */
    @Child private InteropLibrary generic_interopLibrary_;

    /**
     * Private, so callers obtain instances through create, getUncached or inline.
     */
    private PyIterCheckNodeGen() {
    }

    @Override
    public boolean execute(Node inliningTarget, Object object) {
        int state_0 = state_0_;
        // A zero low byte means no case has been recorded yet, so the very first call always ends
        // in executeAndSpecialize.
        if ((state_0 & 0b11111111) != 0 /* is-state_0 doIterator(PBuiltinIterator) || doPythonObject(Node, PythonAbstractObject, GetClassNode, LookupCallableSlotInMRONode) || doInt(int) || doLong(long) || doBoolean(boolean) || doDouble(double) || doPBCT(PythonBuiltinClassType) || doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */) {
            if ((state_0 & 0b1) != 0 /* is-state_0 doIterator(PBuiltinIterator) */ && object instanceof PBuiltinIterator) {
                PBuiltinIterator iterObject = (PBuiltinIterator) object;
                return PyIterCheckNode.doIterator(iterObject);
            }
            if ((state_0 & 0b10) != 0 /* is-state_0 doPythonObject(Node, PythonAbstractObject, GetClassNode, LookupCallableSlotInMRONode) */ && object instanceof PythonAbstractObject) {
                PythonAbstractObject iterObject = (PythonAbstractObject) object;
                LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext;
                // A set flag alone is not enough. If the cached lookup node is still null, this
                // case falls through to respecialization instead of passing null on.
                if (lookupNextNode__ != null) {
                    return PyIterCheckNode.doPythonObject(inliningTarget, iterObject, INLINED_GET_CLASS_NODE, lookupNextNode__);
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-state_0 doInt(int) */ && object instanceof Integer) {
                int iterObject = (int) object;
                return PyIterCheckNode.doInt(iterObject);
            }
            if ((state_0 & 0b10000) != 0 /* is-state_0 doLong(long) */ && object instanceof Long) {
                long iterObject = (long) object;
                return PyIterCheckNode.doLong(iterObject);
            }
            if ((state_0 & 0b100000) != 0 /* is-state_0 doBoolean(boolean) */ && object instanceof Boolean) {
                boolean iterObject = (boolean) object;
                return PyIterCheckNode.doBoolean(iterObject);
            }
            if ((state_0 & 0b1000000) != 0 /* is-state_0 doDouble(double) */ && object instanceof Double) {
                double iterObject = (double) object;
                return PyIterCheckNode.doDouble(iterObject);
            }
            if ((state_0 & 0b10000000) != 0 /* is-state_0 doPBCT(PythonBuiltinClassType) */ && object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType iterObject = (PythonBuiltinClassType) object;
                return PyIterCheckNode.doPBCT(iterObject);
            }
            // The generic case has no type test and is checked last, so it takes whatever the
            // recorded typed cases did not match. It also needs both cached children to be
            // present.
            if ((state_0 & 0b100) != 0 /* is-state_0 doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */) {
                InteropLibrary interopLibrary = this.generic_interopLibrary_;
                if (interopLibrary != null) {
                    LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext;
                    if (lookupNextNode__ != null) {
                        return PyIterCheckNode.doGeneric(inliningTarget, object, interopLibrary, INLINED_GET_CLASS_NODE, lookupNextNode__);
                    }
                }
            }
        }
        // Any miss discards compiled code, so the state change made next is seen when the code is
        // compiled again.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, object);
    }

    /**
     * Tests the types in the same order as execute, but against every case rather than only the
     * recorded ones. It sets the flag of the first match before running that case, so the flag
     * stays set even if the do-method throws.
     */
    private boolean executeAndSpecialize(Node inliningTarget, Object object) {
        int state_0 = state_0_;
        if (object instanceof PBuiltinIterator) {
            PBuiltinIterator iterObject = (PBuiltinIterator) object;
            this.state_0_ = state_0 = state_0 | 0b1;
            return PyIterCheckNode.doIterator(iterObject);
        }
        // Python objects get their own case only while generic is unrecorded. After that they skip
        // this branch and reach the generic case at the end. A builtin iterator never gets here,
        // because the test above catches it first.
        if ((state_0 & 0b100) == 0 /* is-not-state_0 doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */ && object instanceof PythonAbstractObject) {
            PythonAbstractObject iterObject = (PythonAbstractObject) object;
            LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext;
            if (lookupNextNode__ == null) {
                // insert adopts the new lookup node as a child of this node so that it belongs to
                // the tree.
                lookupNextNode__ = super.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Next)));
                // Null is reserved to mean "not yet created", so a null result from the factory is
                // rejected here.
                if (lookupNextNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                // Checks again before storing, so the first lookup node stored is kept and shared.
                // The fence makes sure another thread that sees the reference also sees a fully
                // built node.
                if (this.lookupNext == null) {
                    VarHandle.storeStoreFence();
                    this.lookupNext = lookupNextNode__;
                }
            }
            this.state_0_ = state_0 = state_0 | 0b10;
            return PyIterCheckNode.doPythonObject(inliningTarget, iterObject, INLINED_GET_CLASS_NODE, lookupNextNode__);
        }
        if (object instanceof Integer) {
            int iterObject = (int) object;
            this.state_0_ = state_0 = state_0 | 0b1000;
            return PyIterCheckNode.doInt(iterObject);
        }
        if (object instanceof Long) {
            long iterObject = (long) object;
            this.state_0_ = state_0 = state_0 | 0b10000;
            return PyIterCheckNode.doLong(iterObject);
        }
        if (object instanceof Boolean) {
            boolean iterObject = (boolean) object;
            this.state_0_ = state_0 = state_0 | 0b100000;
            return PyIterCheckNode.doBoolean(iterObject);
        }
        if (object instanceof Double) {
            double iterObject = (double) object;
            this.state_0_ = state_0 = state_0 | 0b1000000;
            return PyIterCheckNode.doDouble(iterObject);
        }
        if (object instanceof PythonBuiltinClassType) {
            PythonBuiltinClassType iterObject = (PythonBuiltinClassType) object;
            this.state_0_ = state_0 = state_0 | 0b10000000;
            return PyIterCheckNode.doPBCT(iterObject);
        }
        // Dispatched library limited to 3 cached receiver kinds, adopted as a child of this node.
        InteropLibrary interopLibrary__ = super.insert((INTEROP_LIBRARY_.createDispatched(3)));
        Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders the library's construction before its publication in the field that execute
        // reads.
        VarHandle.storeStoreFence();
        this.generic_interopLibrary_ = interopLibrary__;
        LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext;
        if (lookupNextNode__ == null) {
            lookupNextNode__ = super.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Next)));
            if (lookupNextNode__ == null) {
                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
            }
            if (this.lookupNext == null) {
                VarHandle.storeStoreFence();
                this.lookupNext = lookupNextNode__;
            }
        }
        // The mask 0xfffffffd clears only bit 1, and bit 2 is then set, so the higher GetClassNode
        // bits survive. Example: 0b1010 (Python object and int) becomes 0b1100 (generic and int).
        this.state_0_ = state_0 = (state_0 & 0xfffffffd /* remove doPythonObject(Node, PythonAbstractObject, GetClassNode, LookupCallableSlotInMRONode) */) | 0b100 /* add doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */;
        return PyIterCheckNode.doGeneric(inliningTarget, object, interopLibrary__, INLINED_GET_CLASS_NODE, lookupNextNode__);
    }

    @NeverDefault
    public static PyIterCheckNode create() {
        return new PyIterCheckNodeGen();
    }

    @NeverDefault
    public static PyIterCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide 25 state bits and three node references. Inlined reads them in this
     * order: the state at index 0, then the GetClassNode child, the lookup node and the library at
     * indices 1 to 3.
     */
    @NeverDefault
    public static PyIterCheckNode inline(@RequiredField(bits = 25, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
        return new PyIterCheckNodeGen.Inlined(target);
    }

    @GeneratedBy(PyIterCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyIterCheckNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> getClassNode_field1_;
        private final ReferenceField<LookupCallableSlotInMRONode> lookupNext;
        private final ReferenceField<InteropLibrary> generic_interopLibrary_;
        private final GetClassNode getClassNode;

        private Inlined(InlineTarget target) {
            // Guards against a target created for an unrelated node class.
            assert target.getTargetClass().isAssignableFrom(PyIterCheckNode.class);
            this.state_0_ = target.getState(0, 25);
            this.getClassNode_field1_ = target.getReference(1, Node.class);
            this.lookupNext = target.getReference(2, LookupCallableSlotInMRONode.class);
            this.generic_interopLibrary_ = target.getReference(3, InteropLibrary.class);
            // Passes the GetClassNode bits 8 to 24 of the host's state field, the same slice the
            // outer class uses.
            this.getClassNode = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(8, 17), getClassNode_field1_));
        }

        @Override
        public boolean execute(Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b11111111) != 0 /* is-state_0 doIterator(PBuiltinIterator) || doPythonObject(Node, PythonAbstractObject, GetClassNode, LookupCallableSlotInMRONode) || doInt(int) || doLong(long) || doBoolean(boolean) || doDouble(double) || doPBCT(PythonBuiltinClassType) || doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doIterator(PBuiltinIterator) */ && object instanceof PBuiltinIterator) {
                    PBuiltinIterator iterObject = (PBuiltinIterator) object;
                    return PyIterCheckNode.doIterator(iterObject);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doPythonObject(Node, PythonAbstractObject, GetClassNode, LookupCallableSlotInMRONode) */ && object instanceof PythonAbstractObject) {
                    PythonAbstractObject iterObject = (PythonAbstractObject) object;
                    LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext.get(inliningTarget);
                    if (lookupNextNode__ != null) {
                        return PyIterCheckNode.doPythonObject(inliningTarget, iterObject, getClassNode, lookupNextNode__);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doInt(int) */ && object instanceof Integer) {
                    int iterObject = (int) object;
                    return PyIterCheckNode.doInt(iterObject);
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 doLong(long) */ && object instanceof Long) {
                    long iterObject = (long) object;
                    return PyIterCheckNode.doLong(iterObject);
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 doBoolean(boolean) */ && object instanceof Boolean) {
                    boolean iterObject = (boolean) object;
                    return PyIterCheckNode.doBoolean(iterObject);
                }
                if ((state_0 & 0b1000000) != 0 /* is-state_0 doDouble(double) */ && object instanceof Double) {
                    double iterObject = (double) object;
                    return PyIterCheckNode.doDouble(iterObject);
                }
                if ((state_0 & 0b10000000) != 0 /* is-state_0 doPBCT(PythonBuiltinClassType) */ && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType iterObject = (PythonBuiltinClassType) object;
                    return PyIterCheckNode.doPBCT(iterObject);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */) {
                    InteropLibrary interopLibrary = this.generic_interopLibrary_.get(inliningTarget);
                    if (interopLibrary != null) {
                        LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext.get(inliningTarget);
                        if (lookupNextNode__ != null) {
                            return PyIterCheckNode.doGeneric(inliningTarget, object, interopLibrary, getClassNode, lookupNextNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, object);
        }

        /**
         * Mirrors the outer slow path. New children are inserted under inliningTarget, because
         * this instance cannot be adopted, and each flag change is written back with set.
         */
        private boolean executeAndSpecialize(Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if (object instanceof PBuiltinIterator) {
                PBuiltinIterator iterObject = (PBuiltinIterator) object;
                state_0 = state_0 | 0b1;
                state_0_.set(inliningTarget, state_0);
                return PyIterCheckNode.doIterator(iterObject);
            }
            if ((state_0 & 0b100) == 0 /* is-not-state_0 doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */ && object instanceof PythonAbstractObject) {
                PythonAbstractObject iterObject = (PythonAbstractObject) object;
                LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext.get(inliningTarget);
                if (lookupNextNode__ == null) {
                    lookupNextNode__ = inliningTarget.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Next)));
                    if (lookupNextNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Rechecks the host's slot, so a lookup node stored earlier for the other case
                    // is kept and shared.
                    if (this.lookupNext.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.lookupNext.set(inliningTarget, lookupNextNode__);
                    }
                }
                state_0 = state_0 | 0b10;
                state_0_.set(inliningTarget, state_0);
                return PyIterCheckNode.doPythonObject(inliningTarget, iterObject, getClassNode, lookupNextNode__);
            }
            if (object instanceof Integer) {
                int iterObject = (int) object;
                state_0 = state_0 | 0b1000;
                state_0_.set(inliningTarget, state_0);
                return PyIterCheckNode.doInt(iterObject);
            }
            if (object instanceof Long) {
                long iterObject = (long) object;
                state_0 = state_0 | 0b10000;
                state_0_.set(inliningTarget, state_0);
                return PyIterCheckNode.doLong(iterObject);
            }
            if (object instanceof Boolean) {
                boolean iterObject = (boolean) object;
                state_0 = state_0 | 0b100000;
                state_0_.set(inliningTarget, state_0);
                return PyIterCheckNode.doBoolean(iterObject);
            }
            if (object instanceof Double) {
                double iterObject = (double) object;
                state_0 = state_0 | 0b1000000;
                state_0_.set(inliningTarget, state_0);
                return PyIterCheckNode.doDouble(iterObject);
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType iterObject = (PythonBuiltinClassType) object;
                state_0 = state_0 | 0b10000000;
                state_0_.set(inliningTarget, state_0);
                return PyIterCheckNode.doPBCT(iterObject);
            }
            // Adopted by the host, like every child this form creates.
            InteropLibrary interopLibrary__ = inliningTarget.insert((INTEROP_LIBRARY_.createDispatched(3)));
            Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.generic_interopLibrary_.set(inliningTarget, interopLibrary__);
            LookupCallableSlotInMRONode lookupNextNode__ = this.lookupNext.get(inliningTarget);
            if (lookupNextNode__ == null) {
                lookupNextNode__ = inliningTarget.insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Next)));
                if (lookupNextNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                if (this.lookupNext.get(inliningTarget) == null) {
                    VarHandle.storeStoreFence();
                    this.lookupNext.set(inliningTarget, lookupNextNode__);
                }
            }
            // Same transition as the outer class: the Python-object flag is dropped, the generic
            // flag is added, and the other bits keep their values.
            state_0 = (state_0 & 0xfffffffd /* remove doPythonObject(Node, PythonAbstractObject, GetClassNode, LookupCallableSlotInMRONode) */) | 0b100 /* add doGeneric(Node, Object, InteropLibrary, GetClassNode, LookupCallableSlotInMRONode) */;
            state_0_.set(inliningTarget, state_0);
            return PyIterCheckNode.doGeneric(inliningTarget, object, interopLibrary__, getClassNode, lookupNextNode__);
        }

    }

    @GeneratedBy(PyIterCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyIterCheckNode implements UnadoptableNode {

        /**
         * Kept out of compiled code, so the chain of type checks and uncached helper calls runs as
         * ordinary Java.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object object) {
            if (object instanceof PBuiltinIterator) {
                PBuiltinIterator iterObject = (PBuiltinIterator) object;
                return PyIterCheckNode.doIterator(iterObject);
            }
            if (object instanceof Integer) {
                int iterObject = (int) object;
                return PyIterCheckNode.doInt(iterObject);
            }
            if (object instanceof Long) {
                long iterObject = (long) object;
                return PyIterCheckNode.doLong(iterObject);
            }
            if (object instanceof Boolean) {
                boolean iterObject = (boolean) object;
                return PyIterCheckNode.doBoolean(iterObject);
            }
            if (object instanceof Double) {
                double iterObject = (double) object;
                return PyIterCheckNode.doDouble(iterObject);
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType iterObject = (PythonBuiltinClassType) object;
                return PyIterCheckNode.doPBCT(iterObject);
            }
            // There is no separate Python-object case here. Python objects that are not builtin
            // iterators, and every other unmatched type, go to doGeneric with uncached library,
            // class and Next-slot lookups.
            return PyIterCheckNode.doGeneric(inliningTarget, object, INTEROP_LIBRARY_.getUncached(), GetClassNode.getUncached(), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Next));
        }
    }
}
