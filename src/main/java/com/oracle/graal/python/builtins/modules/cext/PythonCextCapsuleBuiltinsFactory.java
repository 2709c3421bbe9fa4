/*
 * Builds the specializing Truffle nodes behind the C-API capsule builtins: creation, the validity
 * check, the getters and setters for pointer, name, destructor and context, and import, each node
 * built through its static create(). Every node keeps an int state_0_ whose low bits record which
 * specializations are active. execute takes a fast path when a matching bit is set and the cached
 * children it needs are present. Otherwise it drops to the interpreter and calls
 * executeAndSpecialize, which builds the cached children, sets the bit and runs the chosen method
 * of the builtin class. Inlined raise and name-matching nodes keep their own state in higher bits
 * of that same field and their children in dedicated reference fields. Cached children are stored
 * after a store-store fence and before the state bit, so a fast path that finds the bit set and a
 * non-null child sees that child fully built.
 */
package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsule;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNode;
import com.oracle.graal.python.builtins.objects.capsule.PyCapsuleNameMatchesNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the shared interop library factory and the eleven node classes; apart from
 * INTEROP_LIBRARY_ the outer class has no state of its own.
 */
@GeneratedBy(PythonCextCapsuleBuiltins.class)
public final class PythonCextCapsuleBuiltinsFactory {

    /**
     * Resolved once when the class loads and reused by the New, SetPointer and SetDestructor
     * nodes, each of which asks it for a dispatched library with its own limit.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Node for capsule creation. Its single specialization has no type guard, so the first call
     * always activates it, caching an interop library and an object factory that are then handed
     * to PyCapsule_New.doGeneric along with the three arguments and the inlined raise node.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_New.class)
    static final class PyCapsule_NewNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_New {

        /**
         * Lets inlined nodes read and write slices of state_0_ through this class's lookup; the
         * inlined raise node below takes its bit from it.
         */
        private static final InlineSupport.StateField STATE_0_PyCapsule_New_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child private InteropLibrary interopLibrary_;
        @Node.Child private PythonObjectFactory factory_;
        /**
         * The raise node is inlined into this node rather than kept as a full child: subUpdater(1,
         * 1) gives it bit 1 of state_0_, just above bit 0 used for doGeneric, and
         * raiseNode__field1_ holds its child once it exists.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_New_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * Bit 0 marks doGeneric as active and bit 1 belongs to the inlined raise node. Being
         * compilation-final, compiled code folds this value, which is why execute invalidates
         * compiled code before executeAndSpecialize changes it.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyCapsule_NewNodeGen() {
        }

        /**
         * Fast path: runs doGeneric only when bit 0 is set and both cached children are non-null;
         * any missing piece sends the call to the slow path exactly as on the first call.
         */
        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 */) {
                    InteropLibrary interopLibrary__ = this.interopLibrary_;
                    if (interopLibrary__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // inliningTarget__ is this node itself; the inlined nodes keep their
                            // state bits and child fields here and locate them through it.
                            Node inliningTarget__ = this;
                            return PythonCextCapsuleBuiltins.PyCapsule_New.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, interopLibrary__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            // Leaves compiled code and invalidates it, because specialization writes the
            // compilation-final state and cached fields that compiled code treated as constants.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Slow path, reached on the first call or when the fast path finds something missing:
         * builds fresh cached children, stores them, sets bit 0, then computes the result with the
         * same doGeneric call as the fast path.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // insert adopts the new library as a child of this node; createDispatched(2) lets it
            // dispatch on up to two receiver types before it turns generic.
            InteropLibrary interopLibrary__ = insert(INTEROP_LIBRARY_.createDispatched(2));
            // The fast path reads null as not yet initialized, so a cache initializer returning
            // null would make every call respecialize; the check fails at once instead.
            Objects.requireNonNull(interopLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the library's construction writes before the field store, so a thread that
            // reads a non-null interopLibrary_ also sees the library fully built.
            VarHandle.storeStoreFence();
            this.interopLibrary_ = interopLibrary__;
            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            // The state bit is written only after both children are stored; the fast path still
            // checks each field for null on its own.
            state_0 = state_0 | 0b1 /* add-active specialization 0 */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_New.doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, interopLibrary__, factory__, INLINED_RAISE_NODE_);
        }

        /**
         * Every call returns a new, uninitialized node with state_0_ at zero and no children, so
         * each instance specializes independently.
         */
        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_New create() {
            return new PyCapsule_NewNodeGen();
        }
    }

    /**
     * Node for the validity check. Specialization 0 takes a PyCapsule with a TruffleString name;
     * any other argument pair goes to the fallback doError, which needs no cached children.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_IsValid.class)
    public static final class PyCapsule_IsValidNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_IsValid {

        private static final InlineSupport.StateField STATE_0_PyCapsule_IsValid_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined name-matching node owns three bits of state_0_ starting at bit 2, so bits 2
         * to 4, above the two dispatch bits, and keeps up to three children in the
         * capsule_nameMatchesNode fields that follow.
         */
        private static final PyCapsuleNameMatchesNode INLINED_CAPSULE_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_PyCapsule_IsValid_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_nameMatchesNode__field3_", Node.class)));
        /**
         * Bit 0 marks doCapsule active, bit 1 marks the fallback active, bits 2 to 4 belong to the
         * name-matching node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_nameMatchesNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_nameMatchesNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_nameMatchesNode__field3_;

        private PyCapsule_IsValidNodeGen() {
        }

        /**
         * Keeps the fallback from taking inputs that doCapsule would accept but has not yet been
         * enabled for: with state 0b10 and a capsule plus TruffleString name it returns false, so
         * execute respecializes and sets bit 0 instead. Once bit 0 is set the guard always passes,
         * because execute tries doCapsule first.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && ((arg0Value instanceof PyCapsule) && (arg1Value instanceof TruffleString))) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                // Both bits clear means the node has never run, so the whole block is skipped and
                // the call specializes.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                        if (arg1Value instanceof TruffleString) {
                            Node inliningTarget__ = this;
                            return PythonCextCapsuleBuiltins.PyCapsule_IsValid.doCapsule((PyCapsule) arg0Value, (TruffleString) arg1Value, inliningTarget__, INLINED_CAPSULE_NAME_MATCHES_NODE_);
                        }
                    }
                    // Example: a string as first argument with state 0b11 fails the doCapsule
                    // check, then passes the guard and runs doError without leaving compiled code.
                    if ((state_0 & 0b10) != 0 /* is-active fallback */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return PythonCextCapsuleBuiltins.PyCapsule_IsValid.doError(arg0Value, arg1Value);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Chooses by type: a capsule with a TruffleString name turns on bit 0, anything else turns
         * on bit 1. Bits only accumulate, so after both kinds of input the state is 0b11 and
         * execute no longer comes here for either shape.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((arg0Value instanceof PyCapsule)) {
                if ((arg1Value instanceof TruffleString)) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                    state_0_ = state_0;
                    return PythonCextCapsuleBuiltins.PyCapsule_IsValid.doCapsule((PyCapsule) arg0Value, (TruffleString) arg1Value, inliningTarget__, INLINED_CAPSULE_NAME_MATCHES_NODE_);
                }
            }
            // Reached by every pair except a capsule with a TruffleString name, including a
            // capsule whose name argument is of another type.
            state_0 = state_0 | 0b10 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_IsValid.doError(arg0Value, arg1Value);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_IsValid create() {
            return new PyCapsule_IsValidNodeGen();
        }
    }

    /**
     * Node for reading the stored pointer. Only the first argument is type-checked, so a capsule
     * with any second argument reaches doCapsule; non-capsules go to doError with its own cached
     * PRaiseNode.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetPointer.class)
    static final class PyCapsule_GetPointerNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetPointer {

        private static final InlineSupport.StateField STATE_0_PyCapsule_GetPointer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * As in the validity node, name matching uses bits 2 to 4 of state_0_ and three reference
         * fields.
         */
        private static final PyCapsuleNameMatchesNode INLINED_CAPSULE_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_PyCapsule_GetPointer_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_nameMatchesNode__field3_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_nameMatchesNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_nameMatchesNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_nameMatchesNode__field3_;
        /**
         * Child slot of the inlined raise node passed to doCapsule, separate from
         * fallback_raiseNode_, which is a full child created only when the fallback is first
         * chosen.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_raiseNode__field1_;
        @Node.Child private PRaiseNode fallback_raiseNode_;
        /**
         * subUpdater(5, 1) places this raise node's flag at bit 5, right after the name-matching
         * bits, so the two inlined nodes never overlap within state_0_.
         */
        private static final PRaiseNode.Lazy INLINED_CAPSULE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_GetPointer_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_raiseNode__field1_", Node.class)));

        private PyCapsule_GetPointerNodeGen() {
        }

        /**
         * Returns false only for a capsule while bit 0 is still clear, sending that call to
         * specialization rather than to doError.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or fallback */) {
                    // A capsule needs no further guard here; the inlined helpers are static and
                    // find their fields through inliningTarget__.
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                        Node inliningTarget__ = this;
                        return PythonCextCapsuleBuiltins.PyCapsule_GetPointer.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, INLINED_CAPSULE_NAME_MATCHES_NODE_, INLINED_CAPSULE_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        // A fallback bit without a cached raise node sends the call to
                        // executeAndSpecialize like a first call.
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_GetPointer.doError(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((arg0Value instanceof PyCapsule)) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                state_0_ = state_0;
                return PythonCextCapsuleBuiltins.PyCapsule_GetPointer.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, INLINED_CAPSULE_NAME_MATCHES_NODE_, INLINED_CAPSULE_RAISE_NODE_);
            }
            // Only the fallback pays for a full PRaiseNode child; the capsule path uses the
            // inlined raise node instead.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_GetPointer.doError(arg0Value, arg1Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetPointer create() {
            return new PyCapsule_GetPointerNodeGen();
        }
    }

    /**
     * Node for reading a capsule's name, with two capsule specializations that share one
     * GetInternalNativePointerNode: doTruffleString while every name seen is a TruffleString, and
     * doGeneric, which replaces it once any other name value appears. Non-capsules go to the
     * fallback doit.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetName.class)
    static final class PyCapsule_GetNameNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetName {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Shared between both specializations: whichever runs first creates it and the other
         * reuses it, so moving from doTruffleString to doGeneric keeps the same child.
         */
        @Node.Child private TruffleString.GetInternalNativePointerNode nativePointerNode;
        @Node.Child private PRaiseNode fallback_raiseNode_;
        /**
         * Inlined raise node at bit 3, above the three dispatch bits: 0 for doTruffleString, 1 for
         * doGeneric, 2 for the fallback.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

        private PyCapsule_GetNameNodeGen() {
        }

        /**
         * Blocks the fallback for a capsule until doGeneric, bit 1, is active, because doGeneric
         * accepts every capsule. doTruffleString alone does not, so a capsule with bit 0 set but
         * bit 1 clear still respecializes instead of reaching doit.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if ((state_0 & 0b10) == 0 /* is-not specialization 1 */ && (arg0Value instanceof PyCapsule)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            {
                int state_0 = state_0_;
                // Any of the three bits means the node has run before; with none set the call
                // specializes.
                if ((state_0 & 0b111) != 0 /* is-active specialization 0 or specialization 1 or fallback */) {
                    if ((state_0 & 0b11) != 0 /* is-active specialization 0 or specialization 1 */ && (arg0Value instanceof PyCapsule)) {
                        PyCapsule pointer__ = (PyCapsule) arg0Value;
                        // The capsule's name is read on every call and tested below; a name that
                        // is not a TruffleString skips to the doGeneric check.
                        if ((state_0 & 0b1) != 0 /* is-active specialization 0 */) {
                            TruffleString.GetInternalNativePointerNode nativePointerNode = this.nativePointerNode;
                            if (nativePointerNode != null) {
                                Object name__ = pointer__.getName();
                                if (PGuards.isTruffleString(name__)) {
                                    Node inliningTarget__ = this;
                                    return PythonCextCapsuleBuiltins.PyCapsule_GetName.doTruffleString(pointer__, inliningTarget__, name__, nativePointerNode, INLINED_RAISE_NODE);
                                }
                            }
                        }
                        // Example: state 0b001 and a capsule whose name is not a TruffleString
                        // fails the check above and this one, so the call goes to
                        // executeAndSpecialize, which ends in state 0b010.
                        if ((state_0 & 0b10) != 0 /* is-active specialization 1 */) {
                            TruffleString.GetInternalNativePointerNode nativePointerNode1 = this.nativePointerNode;
                            if (nativePointerNode1 != null) {
                                Node inliningTarget__1 = this;
                                Object name__1 = pointer__.getName();
                                return doGeneric(pointer__, inliningTarget__1, name__1, nativePointerNode1, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    // Reached by non-capsules, or by a capsule for which neither specialization
                    // matched; fallbackGuard_ decides whether doit may take it.
                    if ((state_0 & 0b100) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_GetName.doit(arg0Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Tries doTruffleString first unless doGeneric is already active, then doGeneric for any
         * capsule, then the fallback; the first that fits sets its bit and returns.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof PyCapsule)) {
                PyCapsule pointer__ = (PyCapsule) arg0Value;
                Object name__ = null;
                Node inliningTarget__ = null;
                // Once doGeneric is active, doTruffleString is never enabled again, since
                // doGeneric already covers its inputs.
                if ((state_0 & 0b10) == 0 /* is-not specialization 1 */) {
                    name__ = pointer__.getName();
                    if (PGuards.isTruffleString(name__)) {
                        inliningTarget__ = this;
                        // Reuses the shared child if either specialization already made one, and
                        // creates it otherwise.
                        TruffleString.GetInternalNativePointerNode nativePointerNode__shared = this.nativePointerNode;
                        TruffleString.GetInternalNativePointerNode nativePointerNode;
                        if (nativePointerNode__shared != null) {
                            nativePointerNode = nativePointerNode__shared;
                        } else {
                            nativePointerNode = insert(TruffleString.GetInternalNativePointerNode.create());
                            // The shared field uses null to mean not created, so a null from
                            // create() could not be told apart and is rejected outright.
                            if (nativePointerNode == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stored only while the field is still null, so a child that the other
                        // specialization already stored is never replaced.
                        if (this.nativePointerNode == null) {
                            VarHandle.storeStoreFence();
                            this.nativePointerNode = nativePointerNode;
                        }
                        state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                        state_0_ = state_0;
                        return PythonCextCapsuleBuiltins.PyCapsule_GetName.doTruffleString(pointer__, inliningTarget__, name__, nativePointerNode, INLINED_RAISE_NODE);
                    }
                }
                Object name__1 = null;
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                name__1 = pointer__.getName();
                TruffleString.GetInternalNativePointerNode nativePointerNode1__shared = this.nativePointerNode;
                TruffleString.GetInternalNativePointerNode nativePointerNode1;
                if (nativePointerNode1__shared != null) {
                    nativePointerNode1 = nativePointerNode1__shared;
                } else {
                    nativePointerNode1 = insert(TruffleString.GetInternalNativePointerNode.create());
                    if (nativePointerNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativePointerNode == null) {
                    VarHandle.storeStoreFence();
                    this.nativePointerNode = nativePointerNode1;
                }
                // Clearing bit 0 while setting bit 1 retires doTruffleString: for example 0b101
                // becomes 0b110, and the fallback bit is left as it was.
                state_0 = state_0 & 0xfffffffe /* remove-active specialization 0 */;
                state_0 = state_0 | 0b10 /* add-active specialization 1 */;
                state_0_ = state_0;
                return doGeneric(pointer__, inliningTarget__1, name__1, nativePointerNode1, INLINED_RAISE_NODE);
            }
            // Non-capsule input: creates the fallback's own PRaiseNode, stores it behind a fence,
            // sets bit 2 and calls doit.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b100 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_GetName.doit(arg0Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetName create() {
            return new PyCapsule_GetNameNodeGen();
        }
    }

    /**
     * Node for reading a capsule's destructor: a capsule goes to doCapsule with an inlined raise
     * node, anything else to doError with a cached PRaiseNode.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetDestructor.class)
    static final class PyCapsule_GetDestructorNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetDestructor {

        private static final InlineSupport.StateField STATE_0_PyCapsule_GetDestructor_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_raiseNode__field1_;
        @Node.Child private PRaiseNode fallback_raiseNode_;
        /**
         * Inlined raise node at bit 2 of state_0_, above bit 0 for doCapsule and bit 1 for the
         * fallback.
         */
        private static final PRaiseNode.Lazy INLINED_CAPSULE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_GetDestructor_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyCapsule_GetDestructorNodeGen() {
        }

        /**
         * Returns false for a capsule while bit 0 is clear, so the first capsule specializes
         * doCapsule rather than landing in the fallback.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or fallback */) {
                    // doCapsule is reached as a member inherited from PyCapsule_GetDestructor, not
                    // through a qualified static reference.
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                        Node inliningTarget__ = this;
                        return doCapsule((PyCapsule) arg0Value, inliningTarget__, INLINED_CAPSULE_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_GetDestructor.doError(arg0Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * The capsule case needs no cached child, so it only sets bit 0; the fallback case first
         * builds and stores its PRaiseNode.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((arg0Value instanceof PyCapsule)) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                state_0_ = state_0;
                return doCapsule((PyCapsule) arg0Value, inliningTarget__, INLINED_CAPSULE_RAISE_NODE_);
            }
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_GetDestructor.doError(arg0Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetDestructor create() {
            return new PyCapsule_GetDestructorNodeGen();
        }
    }

    /**
     * Node for reading a capsule's context, laid out like the destructor getter: doCapsule for
     * capsules, doError with a cached PRaiseNode otherwise.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_GetContext.class)
    static final class PyCapsule_GetContextNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_GetContext {

        private static final InlineSupport.StateField STATE_0_PyCapsule_GetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_raiseNode__field1_;
        @Node.Child private PRaiseNode fallback_raiseNode_;
        /**
         * Raise node flag at bit 2, clear of the two dispatch bits.
         */
        private static final PRaiseNode.Lazy INLINED_CAPSULE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_GetContext_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private PyCapsule_GetContextNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value) {
            {
                int state_0 = state_0_;
                // No cached children to check on the capsule path; the bit alone enables it.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                        Node inliningTarget__ = this;
                        return doCapsule((PyCapsule) arg0Value, inliningTarget__, INLINED_CAPSULE_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_GetContext.doError(arg0Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        /**
         * Example: a first call with a capsule leaves state 0b01; a later call with a non-capsule
         * finds the fallback bit clear, comes here and ends at 0b11.
         */
        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((arg0Value instanceof PyCapsule)) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                state_0_ = state_0;
                return doCapsule((PyCapsule) arg0Value, inliningTarget__, INLINED_CAPSULE_RAISE_NODE_);
            }
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_GetContext.doError(arg0Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_GetContext create() {
            return new PyCapsule_GetContextNodeGen();
        }
    }

    /**
     * Node for replacing a capsule's pointer: a capsule goes to doCapsule with a cached interop
     * library and the inlined raise node; otherwise doError gets a cached PRaiseNode.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetPointer.class)
    static final class PyCapsule_SetPointerNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetPointer {

        private static final InlineSupport.StateField STATE_0_PyCapsule_SetPointer_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Interop library for the capsule path, created with a dispatch limit of two and present
         * only once doCapsule has been specialized.
         */
        @Node.Child private InteropLibrary interopNode_;
        @Node.Child private PRaiseNode fallback_raiseNode_;
        private static final PRaiseNode.Lazy INLINED_CAPSULE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_SetPointer_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_raiseNode__field1_;

        private PyCapsule_SetPointerNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // The second argument plays no part here: only whether the first is a capsule, and
            // whether bit 0 is set, decide.
            if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or fallback */) {
                    // Both the bit and the interop child must be present; without the child the
                    // call takes the slow path.
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                        InteropLibrary interopNode = this.interopNode_;
                        if (interopNode != null) {
                            Node inliningTarget__ = this;
                            return PythonCextCapsuleBuiltins.PyCapsule_SetPointer.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, interopNode, INLINED_CAPSULE_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_SetPointer.doError(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((arg0Value instanceof PyCapsule)) {
                inliningTarget__ = this;
                // Each run of this capsule branch builds a new library, stores it after a fence
                // and only then sets bit 0.
                InteropLibrary interopNode = insert(INTEROP_LIBRARY_.createDispatched(2));
                Objects.requireNonNull(interopNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.interopNode_ = interopNode;
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                state_0_ = state_0;
                return PythonCextCapsuleBuiltins.PyCapsule_SetPointer.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, interopNode, INLINED_CAPSULE_RAISE_NODE_);
            }
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_SetPointer.doError(arg0Value, arg1Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetPointer create() {
            return new PyCapsule_SetPointerNodeGen();
        }
    }

    /**
     * Node for renaming a capsule, with separate specializations for a TruffleString name,
     * doCapsuleTruffleString, and for a PNone that PGuards.isNoValue accepts, doCapsuleNone; other
     * pairs go to doError.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetName.class)
    static final class PyCapsule_SetNameNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetName {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child private PRaiseNode fallback_raiseNode_;
        /**
         * Inlined raise node at bit 3, used by both capsule specializations; bits 0, 1 and 2 mark
         * the two specializations and the fallback.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

        private PyCapsule_SetNameNodeGen() {
        }

        /**
         * A capsule with a TruffleString name is kept from the fallback only while bit 0 is clear,
         * while a capsule with a no-value PNone is kept from it whatever bit 1 holds.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            if ((arg0Value instanceof PyCapsule)) {
                if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && (arg1Value instanceof TruffleString)) {
                    return false;
                }
                if ((arg1Value instanceof PNone) && PGuards.isNoValue(((PNone) arg1Value))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                // Bit checks come before type checks, so a node that has only seen TruffleString
                // names never tests for PNone.
                if ((state_0 & 0b111) != 0 /* is-active specialization 0 or specialization 1 or fallback */) {
                    if ((state_0 & 0b11) != 0 /* is-active specialization 0 or specialization 1 */ && (arg0Value instanceof PyCapsule)) {
                        PyCapsule pointer__ = (PyCapsule) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active specialization 0 */) {
                            if (arg1Value instanceof TruffleString) {
                                Node inliningTarget__ = this;
                                return PythonCextCapsuleBuiltins.PyCapsule_SetName.doCapsuleTruffleString(pointer__, (TruffleString) arg1Value, inliningTarget__, INLINED_RAISE_NODE);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active specialization 1 */) {
                            // The PNone must also pass isNoValue; any other PNone falls through
                            // and, since the fallback guard admits it, ends in doError once the
                            // fallback is enabled.
                            if ((arg1Value instanceof PNone) && PGuards.isNoValue(((PNone) arg1Value))) {
                                Node inliningTarget__1 = this;
                                return PythonCextCapsuleBuiltins.PyCapsule_SetName.doCapsuleNone(pointer__, (PNone) arg1Value, inliningTarget__1, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_SetName.doError(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Tries a TruffleString name, then a no-value PNone, then the fallback; neither capsule
         * specialization needs cached children, so only the fallback path creates one.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((arg0Value instanceof PyCapsule)) {
                PyCapsule pointer__ = (PyCapsule) arg0Value;
                Node inliningTarget__ = null;
                if ((arg1Value instanceof TruffleString)) {
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                    state_0_ = state_0;
                    return PythonCextCapsuleBuiltins.PyCapsule_SetName.doCapsuleTruffleString(pointer__, (TruffleString) arg1Value, inliningTarget__, INLINED_RAISE_NODE);
                }
                Node inliningTarget__1 = null;
                if ((arg1Value instanceof PNone) && PGuards.isNoValue(((PNone) arg1Value))) {
                    inliningTarget__1 = this;
                    state_0 = state_0 | 0b10 /* add-active specialization 1 */;
                    state_0_ = state_0;
                    return PythonCextCapsuleBuiltins.PyCapsule_SetName.doCapsuleNone(pointer__, (PNone) arg1Value, inliningTarget__1, INLINED_RAISE_NODE);
                }
            }
            // Covers non-capsules and capsules whose name is neither a TruffleString nor a
            // no-value PNone.
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b100 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_SetName.doError(arg0Value, arg1Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetName create() {
            return new PyCapsule_SetNameNodeGen();
        }
    }

    /**
     * Node for setting a capsule's destructor: the capsule path takes an interop library with a
     * dispatch limit of one, the fallback a cached PRaiseNode.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetDestructor.class)
    static final class PyCapsule_SetDestructorNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetDestructor {

        private static final InlineSupport.StateField STATE_0_PyCapsule_SetDestructor_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Interop library for the capsule path; null until doCapsule is first specialized.
         */
        @Node.Child private InteropLibrary lib_;
        @Node.Child private PRaiseNode fallback_raiseNode_;
        /**
         * Inlined raise node flag at bit 2.
         */
        private static final PRaiseNode.Lazy INLINED_CAPSULE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_SetDestructor_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_raiseNode__field1_;

        private PyCapsule_SetDestructorNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                        InteropLibrary lib = this.lib_;
                        if (lib != null) {
                            Node inliningTarget__ = this;
                            return PythonCextCapsuleBuiltins.PyCapsule_SetDestructor.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, lib, INLINED_CAPSULE_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_SetDestructor.doError(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((arg0Value instanceof PyCapsule)) {
                inliningTarget__ = this;
                // createDispatched(1) allows one receiver type before the library turns generic,
                // unlike the limit of two used by the pointer setter.
                InteropLibrary lib = insert(INTEROP_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.lib_ = lib;
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                state_0_ = state_0;
                return PythonCextCapsuleBuiltins.PyCapsule_SetDestructor.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, lib, INLINED_CAPSULE_RAISE_NODE_);
            }
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_SetDestructor.doError(arg0Value, arg1Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetDestructor create() {
            return new PyCapsule_SetDestructorNodeGen();
        }
    }

    /**
     * Node for setting a capsule's context: capsules reach doCapsule with only the inlined raise
     * node, anything else reaches doError.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_SetContext.class)
    static final class PyCapsule_SetContextNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_SetContext {

        private static final InlineSupport.StateField STATE_0_PyCapsule_SetContext_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child private PRaiseNode fallback_raiseNode_;
        /**
         * Flag bit 2 of state_0_ for the inlined raise node.
         */
        private static final PRaiseNode.Lazy INLINED_CAPSULE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_SetContext_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "capsule_raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node capsule_raiseNode__field1_;

        private PyCapsule_SetContextNodeGen() {
        }

        private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
            // Returns false for a capsule while bit 0 is clear, so no capsule is sent to doError
            // before doCapsule has been enabled.
            if ((state_0 & 0b1) == 0 /* is-not specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 or fallback */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof PyCapsule)) {
                        Node inliningTarget__ = this;
                        return PythonCextCapsuleBuiltins.PyCapsule_SetContext.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, INLINED_CAPSULE_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return PythonCextCapsuleBuiltins.PyCapsule_SetContext.doError(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Capsules need no cached child, so enabling doCapsule is a single state write.
            if ((arg0Value instanceof PyCapsule)) {
                inliningTarget__ = this;
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                state_0_ = state_0;
                return PythonCextCapsuleBuiltins.PyCapsule_SetContext.doCapsule((PyCapsule) arg0Value, arg1Value, inliningTarget__, INLINED_CAPSULE_RAISE_NODE_);
            }
            PRaiseNode raiseNode__ = insert(PRaiseNode.create());
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            state_0 = state_0 | 0b10 /* add-active fallback */;
            state_0_ = state_0;
            return PythonCextCapsuleBuiltins.PyCapsule_SetContext.doError(arg0Value, arg1Value, raiseNode__);
        }

        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_SetContext create() {
            return new PyCapsule_SetContextNodeGen();
        }
    }

    /**
     * Node that looks up a capsule by name: takes a TruffleString and an int, caches three string
     * nodes and an attribute reader, and passes them with the inlined name-matching and raise
     * nodes to doGeneric. It has no fallback.
     */
    @GeneratedBy(PythonCextCapsuleBuiltins.PyCapsule_Import.class)
    static final class PyCapsule_ImportNodeGen extends PythonCextCapsuleBuiltins.PyCapsule_Import {

        private static final InlineSupport.StateField STATE_0_PyCapsule_Import_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Name matching here starts at bit 1, covering bits 1 to 3, because this node has a single
         * dispatch bit; the raise node then sits at bit 4.
         */
        private static final PyCapsuleNameMatchesNode INLINED_NAME_MATCHES_NODE_ = PyCapsuleNameMatchesNodeGen.inline(InlineSupport.InlineTarget.create(PyCapsuleNameMatchesNode.class, STATE_0_PyCapsule_Import_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nameMatchesNode__field3_", Node.class)));
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node nameMatchesNode__field3_;
        /**
         * String helpers and an attribute reader passed to doGeneric; all four are created
         * together on the first call with matching types.
         */
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private TruffleString.IndexOfStringNode indexOfStringNode_;
        @Node.Child private TruffleString.SubstringNode substringNode_;
        @Node.Child private ReadAttributeFromObjectNode getAttrNode_;
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCapsule_Import_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyCapsule_ImportNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            {
                int state_0 = state_0_;
                // The int argument arrives boxed as an Integer; other boxes such as Long fail this
                // check and go to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active specialization 0 */ && (arg0Value instanceof TruffleString) && (arg1Value instanceof Integer)) {
                    int arg1Value_ = (Integer) arg1Value;
                    // Each of the four children must be non-null; a missing one sends the call to
                    // the slow path.
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                    if (codePointLengthNode__ != null) {
                        TruffleString.IndexOfStringNode indexOfStringNode__ = this.indexOfStringNode_;
                        if (indexOfStringNode__ != null) {
                            TruffleString.SubstringNode substringNode__ = this.substringNode_;
                            if (substringNode__ != null) {
                                ReadAttributeFromObjectNode getAttrNode__ = this.getAttrNode_;
                                if (getAttrNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return PythonCextCapsuleBuiltins.PyCapsule_Import.doGeneric((TruffleString) arg0Value, arg1Value_, inliningTarget__, INLINED_NAME_MATCHES_NODE_, codePointLengthNode__, indexOfStringNode__, substringNode__, getAttrNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Same type test as the fast path; arguments of any other types reach the exception
            // below.
            if ((arg0Value instanceof TruffleString) && (arg1Value instanceof Integer)) {
                int arg1Value_ = (Integer) arg1Value;
                inliningTarget__ = this;
                // Children are created and stored one after another, each behind its own fence,
                // and bit 0 is set only after the last.
                TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.IndexOfStringNode indexOfStringNode__ = insert(TruffleString.IndexOfStringNode.create());
                Objects.requireNonNull(indexOfStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.indexOfStringNode_ = indexOfStringNode__;
                TruffleString.SubstringNode substringNode__ = insert(TruffleString.SubstringNode.create());
                Objects.requireNonNull(substringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.substringNode_ = substringNode__;
                ReadAttributeFromObjectNode getAttrNode__ = insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(getAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getAttrNode_ = getAttrNode__;
                state_0 = state_0 | 0b1 /* add-active specialization 0 */;
                state_0_ = state_0;
                return PythonCextCapsuleBuiltins.PyCapsule_Import.doGeneric((TruffleString) arg0Value, arg1Value_, inliningTarget__, INLINED_NAME_MATCHES_NODE_, codePointLengthNode__, indexOfStringNode__, substringNode__, getAttrNode__, INLINED_RAISE_NODE_);
            }
            // With no fallback, unmatched types raise UnsupportedSpecializationException naming
            // this node and both arguments; the state is left unchanged, so a later call with
            // matching types still specializes.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * Returns a new node with all children null and state_0_ at zero.
         */
        @NeverDefault
        public static PythonCextCapsuleBuiltins.PyCapsule_Import create() {
            return new PyCapsule_ImportNodeGen();
        }
    }
}
