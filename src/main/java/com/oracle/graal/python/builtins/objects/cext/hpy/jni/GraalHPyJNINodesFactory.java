/*
 * Converts between TruffleString values and native character pointers through two Truffle node
 * classes, each with a cached, self-specializing form and a shared uncached singleton. The first
 * turns a string plus a target encoding into a result by handing its three TruffleString helper
 * nodes (encoding switch, native conversion, internal native pointer lookup) to the parent's
 * doGeneric. The second builds a TruffleString from a pointer given as a primitive long, a boxed
 * Long, a NativePointer or any other object, along with a length, encoding and nul-terminated
 * flag. In each cached node an int bitset records which specializations are installed. A call
 * takes the fast path only when its bit is set and its child nodes are present, otherwise it
 * invalidates compiled code and specializes.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.jni;

import com.oracle.graal.python.builtins.objects.cext.common.NativePointer;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one node class per conversion; each offers create() for a fresh instance that can be
 * adopted into a tree and getUncached() for one shared instance usable outside any tree.
 */
@GeneratedBy(GraalHPyJNINodes.class)
final class GraalHPyJNINodesFactory {

    /**
     * Cached node with a single specialization, doGeneric, which is installed on the first call
     * and then kept for good; both execute entry points share the same state and children.
     */
    @GeneratedBy(GraalHPyJNINodes.HPyJNIAsCharPointerNode.class)
    static final class HPyJNIAsCharPointerNodeGen extends GraalHPyJNINodes.HPyJNIAsCharPointerNode {

        /**
         * Updater over state_0_: bit 0 marks doGeneric as installed, and bits 1 and 2 are handed
         * to the inlined class profile below, so both share one int field.
         */
        private static final InlineSupport.StateField STATE_0_HPyJNIAsCharPointerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined class profile keeps its two state bits inside state_0_ and its cached class
         * in classProfile__field1_, so profiling needs no separate node object; it reads them
         * through whatever inlining target doGeneric is given.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_HPyJNIAsCharPointerNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        /**
         * Single instance returned by getUncached(), shared by all callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Compilation-final, so compiled code treats the bits as constants; it is only changed
         * after transferToInterpreterAndInvalidate, which discards that compiled code.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Storage for the class seen by the inlined profile, accessed only through the field
         * updater created above.
         */
        @CompilationFinal @UnsafeAccessedField private Class<?> classProfile__field1_;
        /**
         * The three helper children stay null until executeAndSpecialize creates them, which is
         * why the fast paths null-check each one.
         */
        @Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
        @Child private TruffleString.AsNativeNode asNativeNode_;
        @Child private TruffleString.GetInternalNativePointerNode getInternalNativePointerNode_;

        private HPyJNIAsCharPointerNodeGen() {
        }

        /**
         * Fast path: runs doGeneric with the cached children when bit 0 is set and all three
         * children exist; any other state falls through to specialization.
         */
        @Override
        public Object execute(GraalHPyContext context, TruffleString string, TruffleString.Encoding encoding) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                if (switchEncodingNode__ != null) {
                    TruffleString.AsNativeNode asNativeNode__ = this.asNativeNode_;
                    if (asNativeNode__ != null) {
                        TruffleString.GetInternalNativePointerNode getInternalNativePointerNode__ = this.getInternalNativePointerNode_;
                        if (getInternalNativePointerNode__ != null) {
                            return doGeneric(context, string, encoding, this, INLINED_CLASS_PROFILE_, switchEncodingNode__, asNativeNode__, getInternalNativePointerNode__);
                        }
                    }
                }
            }
            // Leaving compiled code here is required because specializing writes compilation-final
            // fields that compiled code has assumed constant.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, string, encoding);
        }

        /**
         * Same fast path as execute, but returns the primitive result directly, so callers that
         * want a long avoid the boxing that execute's Object return implies.
         */
        @Override
        long executeLong(GraalHPyContext context, TruffleString string, TruffleString.Encoding encoding) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                if (switchEncodingNode__ != null) {
                    TruffleString.AsNativeNode asNativeNode__ = this.asNativeNode_;
                    if (asNativeNode__ != null) {
                        TruffleString.GetInternalNativePointerNode getInternalNativePointerNode__ = this.getInternalNativePointerNode_;
                        if (getInternalNativePointerNode__ != null) {
                            return doGeneric(context, string, encoding, this, INLINED_CLASS_PROFILE_, switchEncodingNode__, asNativeNode__, getInternalNativePointerNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, string, encoding);
        }

        /**
         * Creates and publishes the three children, sets bit 0 and runs doGeneric; its long result
         * is boxed when called from execute.
         */
        private long executeAndSpecialize(GraalHPyContext context, TruffleString string, TruffleString.Encoding encoding) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // insert adopts the new node as a child of this node, so it gets a parent before being
            // stored in the field.
            TruffleString.SwitchEncodingNode switchEncodingNode__ = insert((TruffleString.SwitchEncodingNode.create()));
            // Fails at once with this message if a factory returns null, since a null child would
            // keep the fast path from ever matching.
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The store-store fence makes the fully built child visible before the field pointing
            // at it, so a thread reading the field without locks never sees a partly built node.
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode__;
            TruffleString.AsNativeNode asNativeNode__ = insert((TruffleString.AsNativeNode.create()));
            Objects.requireNonNull(asNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asNativeNode_ = asNativeNode__;
            TruffleString.GetInternalNativePointerNode getInternalNativePointerNode__ = insert((TruffleString.GetInternalNativePointerNode.create()));
            Objects.requireNonNull(getInternalNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getInternalNativePointerNode_ = getInternalNativePointerNode__;
            // The bit is set only after all three children are stored; the fast path still checks
            // each child for null, so a stale bit read alone cannot reach doGeneric with a missing
            // child.
            this.state_0_ = state_0 = state_0 | 0b1;
            // This node is passed as the inlining target because the class profile's state lives
            // in its own fields.
            return doGeneric(context, string, encoding, inliningTarget, INLINED_CLASS_PROFILE_, switchEncodingNode__, asNativeNode__, getInternalNativePointerNode__);
        }

        /**
         * Returns a new, unspecialized node whose state is zero, so its first call always goes
         * through executeAndSpecialize.
         */
        @NeverDefault
        public static GraalHPyJNINodes.HPyJNIAsCharPointerNode create() {
            return new HPyJNIAsCharPointerNodeGen();
        }

        /**
         * Returns the shared uncached instance; it keeps no per-call-site state, so one instance
         * serves every caller.
         */
        @NeverDefault
        public static GraalHPyJNINodes.HPyJNIAsCharPointerNode getUncached() {
            return UNCACHED;
        }

        /**
         * Uncached variant: it cannot be adopted into a tree or replaced and runs doGeneric with
         * uncached helpers, trading speed for use in any context.
         */
        @GeneratedBy(GraalHPyJNINodes.HPyJNIAsCharPointerNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyJNINodes.HPyJNIAsCharPointerNode implements UnadoptableNode {

            /**
             * Marked as a boundary so compilation stops here instead of inlining the uncached
             * helper calls.
             */
            @TruffleBoundary
            @Override
            public Object execute(GraalHPyContext context, TruffleString string, TruffleString.Encoding encoding) {
                return doGeneric(context, string, encoding, this, InlinedExactClassProfile.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.AsNativeNode.getUncached(), TruffleString.GetInternalNativePointerNode.getUncached());
            }

            /**
             * Primitive-result twin of execute above, built from the same uncached helpers.
             */
            @TruffleBoundary
            @Override
            long executeLong(GraalHPyContext context, TruffleString string, TruffleString.Encoding encoding) {
                return doGeneric(context, string, encoding, this, InlinedExactClassProfile.getUncached(), TruffleString.SwitchEncodingNode.getUncached(), TruffleString.AsNativeNode.getUncached(), TruffleString.GetInternalNativePointerNode.getUncached());
            }
        }
    }

    /**
     * Cached node with three specializations chosen by pointer type: bit 0 is a Long, bit 2 is a
     * NativePointer and bit 1 is the generic case for any object, which replaces the other two
     * once installed.
     */
    @GeneratedBy(GraalHPyJNINodes.HPyJNIFromCharPointerNode.class)
    static final class HPyJNIFromCharPointerNodeGen extends GraalHPyJNINodes.HPyJNIFromCharPointerNode {

        /**
         * Updater over state_0_, whose low three bits are specialization flags and whose higher
         * bits hold the two inlined length profiles.
         */
        private static final InlineSupport.StateField STATE_0_HPyJNIFromCharPointerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Updater for the generic case's own state field; it is built with GenericData's lookup
         * because that field is private to GenericData.
         */
        private static final InlineSupport.StateField GENERIC__H_PY_J_N_I_FROM_CHAR_POINTER_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(HPyJNIFromCharPointerNodeGen.GenericData.lookup(), "generic_state_0_");
        /**
         * Length profile for the long case, using bits 3 and 4 of state_0_, above the three
         * specialization flags.
         */
        private static final InlinedConditionProfile INLINED_LONG_LENGTH_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HPyJNIFromCharPointerNode_UPDATER.subUpdater(3, 2)));
        /**
         * Length profile for the NativePointer case, using bits 5 and 6 of state_0_.
         */
        private static final InlinedConditionProfile INLINED_NATIVE_POINTER_LENGTH_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_HPyJNIFromCharPointerNode_UPDATER.subUpdater(5, 2)));
        /**
         * Length profile for the generic case, using bits 0 and 1 of GenericData.generic_state_0_,
         * so it only works when GenericData is passed as the inlining target.
         */
        private static final InlinedConditionProfile INLINED_GENERIC_LENGTH_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__H_PY_J_N_I_FROM_CHAR_POINTER_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
        /**
         * Resolved once; used both for a dispatched cached library and for the uncached library.
         */
        private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0, 1 and 2 select the long, generic and NativePointer specializations; bits 3 to 6
         * belong to the length profiles.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Children of the long case, both null until a Long pointer is first seen and reset to
         * null once generic takes over.
         */
        @Child private TruffleString.FromNativePointerNode longFromNativePointerNode_;
        @Child private TruffleString.SwitchEncodingNode longSwitchEncodingNode_;
        /**
         * Children of the NativePointer case, with the same lifecycle as the long ones.
         */
        @Child private TruffleString.FromNativePointerNode nativePointerFromNativePointerNode_;
        @Child private TruffleString.SwitchEncodingNode nativePointerSwitchEncodingNode_;
        /**
         * Holds the interop library and helpers of the generic case; stays null until it is
         * installed and is never removed afterwards.
         */
        @Child private GenericData genericCache;

        private HPyJNIFromCharPointerNodeGen() {
        }

        /**
         * Tries the installed specializations in order: long, then NativePointer, then generic;
         * the first whose bit is set, whose type matches and whose children exist handles the
         * call.
         */
        @Override
        public TruffleString execute(GraalHPyContext context, Object pointer, int length, TruffleString.Encoding encoding, boolean nulTerminated) {
            int state_0 = state_0_;
            // A state of zero means nothing is installed yet, so all checks are skipped.
            if ((state_0 & 0b111) != 0) {
                // A boxed Long is unboxed here so doLong receives a primitive pointer.
                if ((state_0 & 0b1) != 0 && pointer instanceof Long) {
                    long pointer_ = (long) pointer;
                    TruffleString.FromNativePointerNode longFromNativePointerNode__ = this.longFromNativePointerNode_;
                    if (longFromNativePointerNode__ != null) {
                        TruffleString.SwitchEncodingNode longSwitchEncodingNode__ = this.longSwitchEncodingNode_;
                        if (longSwitchEncodingNode__ != null) {
                            Node inliningTarget = this;
                            return doLong(context, pointer_, length, encoding, nulTerminated, inliningTarget, INLINED_LONG_LENGTH_PROFILE_, longFromNativePointerNode__, longSwitchEncodingNode__);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 && pointer instanceof NativePointer) {
                    NativePointer nativePointer = (NativePointer) pointer;
                    TruffleString.FromNativePointerNode nativePointerFromNativePointerNode__ = this.nativePointerFromNativePointerNode_;
                    if (nativePointerFromNativePointerNode__ != null) {
                        TruffleString.SwitchEncodingNode nativePointerSwitchEncodingNode__ = this.nativePointerSwitchEncodingNode_;
                        if (nativePointerSwitchEncodingNode__ != null) {
                            Node inliningTarget = this;
                            return doNativePointer(context, nativePointer, length, encoding, nulTerminated, inliningTarget, INLINED_NATIVE_POINTER_LENGTH_PROFILE_, nativePointerFromNativePointerNode__, nativePointerSwitchEncodingNode__);
                        }
                    }
                }
                // Generic accepts any pointer object, so it needs no type test.
                if ((state_0 & 0b10) != 0) {
                    GenericData s1_ = this.genericCache;
                    if (s1_ != null) {
                        {
                            // GenericData is the inlining target here because the generic length
                            // profile stores its bits in GenericData's field, not in this node.
                            Node inliningTarget1 = s1_;
                            return doGeneric(context, pointer, length, encoding, nulTerminated, inliningTarget1, s1_.lib_, INLINED_GENERIC_LENGTH_PROFILE_, s1_.fromNativePointerNode_, s1_.switchEncodingNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, pointer, length, encoding, nulTerminated);
        }

        /**
         * Primitive-pointer entry: a primitive long can never be a NativePointer, so only the long
         * and generic bits (mask 0b11) are checked.
         */
        @Override
        public TruffleString execute(GraalHPyContext context, long pointer, int length, TruffleString.Encoding encoding, boolean nulTerminated) {
            int state_0 = state_0_;
            if ((state_0 & 0b11) != 0) {
                if ((state_0 & 0b1) != 0) {
                    TruffleString.FromNativePointerNode longFromNativePointerNode__1 = this.longFromNativePointerNode_;
                    if (longFromNativePointerNode__1 != null) {
                        TruffleString.SwitchEncodingNode longSwitchEncodingNode__1 = this.longSwitchEncodingNode_;
                        if (longSwitchEncodingNode__1 != null) {
                            Node inliningTarget = this;
                            return doLong(context, pointer, length, encoding, nulTerminated, inliningTarget, INLINED_LONG_LENGTH_PROFILE_, longFromNativePointerNode__1, longSwitchEncodingNode__1);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0) {
                    GenericData s1_ = this.genericCache;
                    if (s1_ != null) {
                        {
                            Node inliningTarget1 = s1_;
                            return doGeneric(context, pointer, length, encoding, nulTerminated, inliningTarget1, s1_.lib_, INLINED_GENERIC_LENGTH_PROFILE_, s1_.fromNativePointerNode_, s1_.switchEncodingNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The primitive pointer is boxed into a Long when passed here, and the Long test in
            // executeAndSpecialize then picks the long case.
            return executeAndSpecialize(context, pointer, length, encoding, nulTerminated);
        }

        /**
         * Picks the first fitting specialization, installs its children, sets its bit and runs it;
         * the long and NativePointer cases may be installed only while generic is absent.
         */
        private TruffleString executeAndSpecialize(GraalHPyContext context, Object pointer, int length, TruffleString.Encoding encoding, boolean nulTerminated) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // Once bit 1 is set, no Long pointer can reinstall the long case; it goes to generic
            // instead.
            if ((state_0 & 0b10) == 0) {
                if (pointer instanceof Long) {
                    long pointer_ = (long) pointer;
                    inliningTarget = this;
                    TruffleString.FromNativePointerNode longFromNativePointerNode__ = insert((TruffleString.FromNativePointerNode.create()));
                    Objects.requireNonNull(longFromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.longFromNativePointerNode_ = longFromNativePointerNode__;
                    TruffleString.SwitchEncodingNode longSwitchEncodingNode__ = insert((TruffleString.SwitchEncodingNode.create()));
                    Objects.requireNonNull(longSwitchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.longSwitchEncodingNode_ = longSwitchEncodingNode__;
                    // Bit 0 is ORed into the existing state, so the NativePointer case can be
                    // active alongside, for example a state of 0b101.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return doLong(context, pointer_, length, encoding, nulTerminated, inliningTarget, INLINED_LONG_LENGTH_PROFILE_, longFromNativePointerNode__, longSwitchEncodingNode__);
                }
            }
            Node inliningTarget1 = null;
            // The same generic guard as above, applied to NativePointer.
            if ((state_0 & 0b10) == 0) {
                if (pointer instanceof NativePointer) {
                    NativePointer nativePointer = (NativePointer) pointer;
                    inliningTarget1 = this;
                    TruffleString.FromNativePointerNode nativePointerFromNativePointerNode__ = insert((TruffleString.FromNativePointerNode.create()));
                    Objects.requireNonNull(nativePointerFromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativePointerFromNativePointerNode_ = nativePointerFromNativePointerNode__;
                    TruffleString.SwitchEncodingNode nativePointerSwitchEncodingNode__ = insert((TruffleString.SwitchEncodingNode.create()));
                    Objects.requireNonNull(nativePointerSwitchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.nativePointerSwitchEncodingNode_ = nativePointerSwitchEncodingNode__;
                    // Bit 2 marks the NativePointer case; a Long pointer arriving later still
                    // reuses the long case if bit 0 is already set.
                    this.state_0_ = state_0 = state_0 | 0b100;
                    return doNativePointer(context, nativePointer, length, encoding, nulTerminated, inliningTarget1, INLINED_NATIVE_POINTER_LENGTH_PROFILE_, nativePointerFromNativePointerNode__, nativePointerSwitchEncodingNode__);
                }
            }
            Node inliningTarget2 = null;
            // Reached for any pointer that is neither Long nor NativePointer, or for any pointer
            // once generic is installed.
            GenericData s1_ = this.insert(new GenericData());
            inliningTarget2 = s1_;
            // The interop library is dispatched with a limit of 1, so it caches for one kind of
            // receiver and falls back to uncached dispatch beyond that.
            InteropLibrary lib = s1_.insert((INTEROP_LIBRARY_.createDispatched(1)));
            Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.lib_ = lib;
            TruffleString.FromNativePointerNode genericFromNativePointerNode__ = s1_.insert((TruffleString.FromNativePointerNode.create()));
            Objects.requireNonNull(genericFromNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.fromNativePointerNode_ = genericFromNativePointerNode__;
            TruffleString.SwitchEncodingNode genericSwitchEncodingNode__ = s1_.insert((TruffleString.SwitchEncodingNode.create()));
            Objects.requireNonNull(genericSwitchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.switchEncodingNode_ = genericSwitchEncodingNode__;
            // A single fence is enough here: the children are stored inside GenericData while it
            // is still unreachable, and it only becomes visible through genericCache below.
            VarHandle.storeStoreFence();
            this.genericCache = s1_;
            // The long and NativePointer children are dropped because their bits are about to be
            // cleared and they will never run again.
            this.longFromNativePointerNode_ = null;
            this.longSwitchEncodingNode_ = null;
            this.nativePointerFromNativePointerNode_ = null;
            this.nativePointerSwitchEncodingNode_ = null;
            // the generic specialization replaces the long and native pointer ones
            state_0 = state_0 & ~0b101;
            // Example: with state 0b1011000 (both length profiles touched, long and NativePointer
            // active), masking with ~0b101 gives 0b1011000 & ~0b0000101 = 0b1011000 minus the low
            // flags, and ORing 0b10 yields 0b1011010; the profile bits at 3 to 6 survive.
            this.state_0_ = state_0 = state_0 | 0b10;
            // GenericData is passed as the inlining target so the generic length profile finds its
            // state in generic_state_0_.
            return doGeneric(context, pointer, length, encoding, nulTerminated, inliningTarget2, lib, INLINED_GENERIC_LENGTH_PROFILE_, genericFromNativePointerNode__, genericSwitchEncodingNode__);
        }

        @NeverDefault
        public static GraalHPyJNINodes.HPyJNIFromCharPointerNode create() {
            return new HPyJNIFromCharPointerNodeGen();
        }

        @NeverDefault
        public static GraalHPyJNINodes.HPyJNIFromCharPointerNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holds the generic case's state and children in one node, so they can be allocated
         * together and published through a single field.
         */
        @GeneratedBy(GraalHPyJNINodes.HPyJNIFromCharPointerNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Storage for the generic length profile's two bits; it is only accessed through the
             * updater built from lookup().
             */
            @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
            @Child InteropLibrary lib_;
            @Child TruffleString.FromNativePointerNode fromNativePointerNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            GenericData() {
            }

            /**
             * Returns a lookup with access to this class's private members, which the outer
             * updater needs to reach generic_state_0_.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Uncached variant: every call runs doGeneric with uncached helpers, whatever the pointer
         * type, and it cannot be adopted into a tree or replaced.
         */
        @GeneratedBy(GraalHPyJNINodes.HPyJNIFromCharPointerNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyJNINodes.HPyJNIFromCharPointerNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public TruffleString execute(GraalHPyContext context, Object pointer, int length, TruffleString.Encoding encoding, boolean nulTerminated) {
                // Even Long and NativePointer pointers take the generic path here, because no
                // type-specific cases exist in the uncached form.
                return doGeneric(context, pointer, length, encoding, nulTerminated, this, INTEROP_LIBRARY_.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.FromNativePointerNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }

            @TruffleBoundary
            @Override
            public TruffleString execute(GraalHPyContext context, long pointer, int length, TruffleString.Encoding encoding, boolean nulTerminated) {
                // The primitive pointer is boxed to match doGeneric's Object parameter, so this
                // entry behaves like the Object one.
                return doGeneric(context, pointer, length, encoding, nulTerminated, this, INTEROP_LIBRARY_.getUncached(), InlinedConditionProfile.getUncached(), TruffleString.FromNativePointerNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
            }
        }
    }
}
