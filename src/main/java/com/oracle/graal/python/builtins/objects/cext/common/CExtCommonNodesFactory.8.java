package com.oracle.graal.python.builtins.objects.cext.common;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes.FromCharPointerNode;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.AsNativePrimitiveNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.NativePrimitiveAsPythonBooleanNode;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes.StringAsPythonStringNode;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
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
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {
    /**
     * One resolved factory shared by all nodes in this class, for both cached and uncached
     * libraries.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(AsNativePrimitiveNode.class)
    public static final class AsNativePrimitiveNodeGen extends AsNativePrimitiveNode {

        /**
         * Stateless variant: each call gets its helper nodes through getUncached, and the
         * TruffleBoundary keeps the calls out of compiled code.
         */
        @GeneratedBy(AsNativePrimitiveNode.class)
        @DenyReplace
        private static final class Uncached extends AsNativePrimitiveNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0, int arg1, int arg2, boolean arg3) {
                // Only target sizes 4 and 8 reach doGeneric. The single | evaluates both
                // comparisons but gives the same result as ||.
                if (arg2 == 4 | arg2 == 8) {
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4LIIZ(this, arg0, arg1, arg2, arg3);
                }
                // Any other size, e.g. 2 or 16, goes to doUnsupportedTargetSize.
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object execute(byte arg0, int arg1, int arg2, boolean arg3) {
                if (arg2 == 4 | arg2 == 8) {
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4BIIZ(this, arg0, arg1, arg2, arg3);
                }
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object execute(int arg0, int arg1, int arg2, boolean arg3) {
                if (arg2 == 4 | arg2 == 8) {
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4IIIZ(this, arg0, arg1, arg2, arg3);
                }
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public Object execute(long arg0, int arg1, int arg2, boolean arg3) {
                if (arg2 == 4 | arg2 == 8) {
                    return doGeneric(arg0, arg1, arg2, arg3, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), PRaiseNode.getUncached());
                }
                if (arg2 == 4 | arg2 == 8) {
                    throw newUnsupportedSpecializationException4JIIZ(this, arg0, arg1, arg2, arg3);
                }
                return doUnsupportedTargetSize(arg0, arg1, arg2, arg3, PRaiseNode.getUncached());
            }

        }
    }

    @GeneratedBy(StringAsPythonStringNode.class)
    public static final class StringAsPythonStringNodeGen extends StringAsPythonStringNode {

        /**
         * Atomic handle on the generic0_cache field, looked up by name when the class loads, so
         * renaming the field breaks it. All list updates in executeAndSpecialize go through its
         * compareAndSet.
         */
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits: 0b1 Java String, 0b10 TruffleString, 0b100 cached-library null, 0b1000
         * uncached-library null, 0b10000 native. Being compilation-final, it is treated as a
         * constant in compiled code, so every change must follow
         * transferToInterpreterAndInvalidate.
         */
        @CompilationFinal private int state_0_;
        @Child private TruffleString.FromJavaStringNode javaString_fromJavaStringNode_;
        @Child @UnsafeAccessedField private StringAsPythonStringNodeGen.Generic0Data generic0_cache;
        @Child private FromCharPointerNode native_fromPtr_;

        private StringAsPythonStringNodeGen() {
        }

        @ExplodeLoop
        @Override
        public Object execute(Object arg0) {
            // State 0 means nothing is specialized yet, so the call goes straight to
            // executeAndSpecialize.
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && (arg0 instanceof String)) {
                    String arg0Accept = (String) arg0;
                    TruffleString.FromJavaStringNode javaStringConverterAccept_ = javaString_fromJavaStringNode_;
                    if (javaStringConverterAccept_ != null) {
                        return doJavaString(arg0Accept, javaStringConverterAccept_);
                    }
                }
                if ((state_0 & 0b10) != 0 && (arg0 instanceof TruffleString)) {
                    TruffleString arg0Cast1 = (TruffleString) arg0;
                    return doTruffleString(arg0Cast1);
                }
                // 0b11100 covers the cached-null, uncached-null and native bits, so none of them
                // is tested when all are off.
                if ((state_0 & 0b11100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        Generic0Data s1_ = generic0_cache;
                        if (s1_ != null) {
                            for (Generic0Data s1_cur_ = s1_; s1_cur_ != null; s1_cur_ = s1_cur_.next_) {
                                // An entry applies only if its library both accepts the value and
                                // reports it null. A non-null value skips every entry.
                                if (s1_cur_.interopLib_.accepts(arg0) && s1_cur_.interopLib_.isNull(arg0)) {
                                    return doGeneric(arg0, s1_cur_.interopLib_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        // The uncached library has no parent, so this node is made the
                        // encapsulating node for the call. The previous one is restored in
                        // finally, even on exception.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node encapsulatingNode_ = encapsulating_.set(this);
                        try {
                            com.oracle.truffle.api.interop.InteropLibrary interopLib = INTEROP_LIBRARY_.getUncached();
                            if (interopLib.isNull(arg0)) {
                                // Fetches its own uncached library behind a TruffleBoundary. The
                                // state_0 argument is not read.
                                return generic1Boundary(state_0, arg0);
                            }
                        } finally {
                            encapsulating_.set(encapsulatingNode_);
                        }
                    }
                    // Reached only for values no earlier enabled case took.
                    if ((state_0 & 0b10000) != 0) {
                        FromCharPointerNode nativeFromPointerAccept_ = native_fromPtr_;
                        if (nativeFromPointerAccept_ != null) {
                            return doNative(arg0, nativeFromPointerAccept_);
                        }
                    }
                }
            }
            // No enabled case matched. Compiled code is invalidated because state_0_ is about to
            // change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        @TruffleBoundary
        private Object generic1Boundary(int state_0, Object arg0) {
            com.oracle.truffle.api.interop.InteropLibrary interopLib = INTEROP_LIBRARY_.getUncached();
            return doGeneric(arg0, interopLib);
        }

        /**
         * The check order sets priority: String, TruffleString, null via cached libraries, null
         * via the uncached library, then native.
         */
        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            if (arg0 instanceof String) {
                String arg0Cast0 = (String) arg0;
                TruffleString.FromJavaStringNode javaStringConverterAccept_ = (TruffleString.FromJavaStringNode) insert((TruffleString.FromJavaStringNode.create()));
                Objects.requireNonNull(javaStringConverterAccept_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the converter store before the state store that enables bit 0b1. The fast
                // path still null-checks the field and respecializes on null rather than calling
                // with it.
                VarHandle.storeStoreFence();
                this.javaString_fromJavaStringNode_ = javaStringConverterAccept_;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doJavaString(arg0Cast0, javaStringConverterAccept_);
            }

            if (arg0 instanceof TruffleString) {
                TruffleString arg0Cast1 = (TruffleString) arg0;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return doTruffleString(arg0Cast1);
            }
            // Once uncached null handling (0b1000) is on, no more cached libraries are added.
            if ((state_0 & 0b1000) == 0) {
                // Cache up to three interop libraries for null values; retry if another thread changed the cache.
                while (true) {
                    InteropLibrary interopLib2 = null;
                    int generic0_iterationCount_ = 0;
                    Generic0Data s1_saved_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s1_curPut_ = s1_saved_;
                    // Counts entries that do not match this value, which bounds the list length
                    // checked below.
                    for (; s1_curPut_ != null; s1_curPut_ = s1_curPut_.next_) {
                        if (s1_curPut_.interopLib_.accepts(arg0) && s1_curPut_.interopLib_.isNull(arg0)) {
                            break;
                        }
                        generic0_iterationCount_++;
                    }
                    if (s1_curPut_ == null) {
                        interopLib2 = (com.oracle.truffle.api.interop.InteropLibrary) insert((INTEROP_LIBRARY_.create(arg0)));
                        // An entry is added only for a null value and while fewer than 3 entries
                        // exist. For example, a fourth kind of null value finds 3 entries and
                        // falls to the uncached block, which drops the whole list.
                        if (interopLib2.isNull(arg0) && generic0_iterationCount_ < 3) {
                            s1_curPut_ = (Generic0Data) insert(new Generic0Data(s1_saved_));
                            Objects.requireNonNull(s1_curPut_.insert((interopLib2)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_curPut_.interopLib_ = (interopLib2);
                            // If another thread replaced the head since the snapshot, retry:
                            // re-read the head and rescan rather than lose its entry.
                            if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s1_saved_, s1_curPut_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                        }
                    }
                    // Null here means the value is not null under a fresh library, or the list is
                    // full. Either way it goes on to the uncached check and then to native.
                    if (s1_curPut_ != null) {
                        return doGeneric(arg0, s1_curPut_.interopLib_);
                    }
                    break;
                }
            }
            {
                InteropLibrary interopLib_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    interopLib_ = INTEROP_LIBRARY_.getUncached();
                    if (interopLib_.isNull(arg0)) {
                        // Uncached replaces cached: the list is dropped and 0b100 cleared (mask
                        // 0xfffffffb) before 0b1000 is set. The fast path therefore stops scanning
                        // entries.
                        generic0_cache = null;
                        state_0 = (state_0 & 0xfffffffb);
                        state_0 = state_0 | 0b1000;
                        state_0_ = state_0;
                        return doGeneric(arg0, interopLib_);
                    }
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }
            // Catch-all: any value that is not a String, a TruffleString or interop-null is
            // treated as native. The converter is created once, when this bit is first set.
            FromCharPointerNode nativeFromPointerAccept_ = (FromCharPointerNode) insert((CExtNodesFactory.FromCharPointerNodeGen.create()));
            Objects.requireNonNull(nativeFromPointerAccept_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.native_fromPtr_ = nativeFromPointerAccept_;
            state_0 = state_0 | 0b10000;
            state_0_ = state_0;
            return doNative(arg0, nativeFromPointerAccept_);
        }

        @NeverDefault
        public static StringAsPythonStringNode create() {
            return new StringAsPythonStringNodeGen();
        }

        @NeverDefault
        public static StringAsPythonStringNode getUncached() {
            // One shared instance; it holds no per-call state.
            return UNCACHED;
        }

        /**
         * One list entry per cached library. The constructor takes the old head, so new entries
         * are prepended.
         */
        @GeneratedBy(StringAsPythonStringNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child Generic0Data next_;
            @Child InteropLibrary interopLib_;

            Generic0Data(Generic0Data next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(StringAsPythonStringNode.class)
        @DenyReplace
        private static final class Uncached extends StringAsPythonStringNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0) {
                if (arg0 instanceof String) {
                    String arg0Cast0 = (String) arg0;
                    return doJavaString(arg0Cast0, TruffleString.FromJavaStringNode.getUncached());
                }
                if (arg0 instanceof TruffleString) {
                    TruffleString arg0Cast1 = (TruffleString) arg0;
                    return doTruffleString(arg0Cast1);
                }
                {
                    com.oracle.truffle.api.interop.InteropLibrary interopLib = INTEROP_LIBRARY_.getUncached(arg0);
                    if (interopLib.isNull(arg0)) {
                        return doGeneric(arg0, INTEROP_LIBRARY_.getUncached(arg0));
                    }
                }
                return doNative(arg0, CExtNodesFactory.FromCharPointerNodeGen.getUncached());
            }

        }
    }

    @GeneratedBy(NativePrimitiveAsPythonBooleanNode.class)
    public static final class NativePrimitiveAsPythonBooleanNodeGen extends NativePrimitiveAsPythonBooleanNode {

        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits: 0b1 Boolean, 0b10 cached library, 0b100 uncached library, 0b1000 Byte, 0b10000
         * Short, 0b100000 Long.
         */
        @CompilationFinal private int state_0_;
        @Child @UnsafeAccessedField private NativePrimitiveAsPythonBooleanNodeGen.Generic0Data generic0_cache;

        private NativePrimitiveAsPythonBooleanNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 && (arg0 instanceof Boolean)) {
                    boolean arg0Cast0 = (boolean) (Boolean) arg0;
                    return doBoolean(arg0Cast0);
                }
                if ((state_0 & 0b1000) != 0 && (arg0 instanceof Byte)) {
                    byte arg0Cast1 = (byte) (Byte) arg0;
                    return doByte(arg0Cast1);
                }
                if ((state_0 & 0b10000) != 0 && (arg0 instanceof Short)) {
                    short arg0Cast2 = (short) (Short) arg0;
                    return doShort(arg0Cast2);
                }
                if ((state_0 & 0b100000) != 0 && (arg0 instanceof Long)) {
                    long arg0Cast3 = (long) (Long) arg0;
                    return doLong(arg0Cast3);
                }
                if ((state_0 & 0b110) != 0) {
                    if ((state_0 & 0b10) != 0) {
                        Generic0Data s1_ = generic0_cache;
                        if (s1_ != null) {
                            // Only one library is cached. A value it rejects, with 0b100 off, goes
                            // to respecialization.
                            if (s1_.lib_.accepts(arg0)) {
                                return doGeneric(arg0, s1_.lib_);
                            }
                        }
                    }
                    // Once set, this takes any value, so nothing reaches respecialization after
                    // it.
                    if ((state_0 & 0b100) != 0) {
                        return generic1Boundary(state_0, arg0);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Sets this node as the encapsulating node because the uncached library has no parent. It
         * is restored in finally.
         */
        @TruffleBoundary
        private Object generic1Boundary(int state_0, Object arg0) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node encapsulatingNode_ = encapsulating_.set(this);
            try {
                com.oracle.truffle.api.interop.InteropLibrary lib = INTEROP_LIBRARY_.getUncached(arg0);
                return doGeneric(arg0, lib);
            } finally {
                encapsulating_.set(encapsulatingNode_);
            }
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            // Primitive cases are added only while neither generic bit is set. For example, after
            // a generic specialization is enabled, a Boolean no longer enables 0b1.
            if ((state_0 & 0b110) == 0 && (arg0 instanceof Boolean)) {
                boolean arg0Cast0 = (boolean) (Boolean) arg0;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return doBoolean(arg0Cast0);
            } else if ((state_0 & 0b110) == 0 && (arg0 instanceof Byte)) {
                byte arg0Cast1 = (byte) (Byte) arg0;
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return doByte(arg0Cast1);
            } else if ((state_0 & 0b110) == 0 && (arg0 instanceof Short)) {
                short arg0Cast2 = (short) (Short) arg0;
                state_0 = state_0 | 0b10000;
                state_0_ = state_0;
                return doShort(arg0Cast2);
            } else if ((state_0 & 0b110) == 0 && (arg0 instanceof Long)) {
                long arg0Cast3 = (long) (Long) arg0;
                state_0 = state_0 | 0b100000;
                state_0_ = state_0;
                return doLong(arg0Cast3);
            }
            if ((state_0 & 0b100) == 0) {
                // A single cached library; a value it does not accept falls through to the uncached path.
                while (true) {
                    int doGeneric_lib__cacheCount = 0;
                    Generic0Data s1_saved_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s1_curPut_ = s1_saved_;
                    // The single slot holds a library that rejects this value. The count of 1
                    // blocks a second entry, sending the value to the uncached block.
                    if (s1_curPut_ != null && !s1_curPut_.lib_.accepts(arg0)) {
                        doGeneric_lib__cacheCount++;
                        s1_curPut_ = null;
                    }
                    if (s1_curPut_ == null && doGeneric_lib__cacheCount < 1) {
                        s1_curPut_ = (Generic0Data) insert(new Generic0Data());
                        com.oracle.truffle.api.interop.InteropLibrary lib__ = s1_curPut_.insert(INTEROP_LIBRARY_.create(arg0));
                        Objects.requireNonNull(lib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_curPut_.lib_ = (lib__);
                        if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s1_saved_, s1_curPut_)) {
                            continue;
                        }
                        // Mask 0xffffffc6 keeps only 0b10 and 0b100, dropping Boolean, Byte, Short
                        // and Long. From now on, those boxed values reach doGeneric through the
                        // cached library.
                        state_0 = (state_0 & 0xffffffc6);
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                    }
                    if (s1_curPut_ != null) {
                        return doGeneric(arg0, s1_curPut_.lib_);
                    }
                    break;
                }
            }
            {
                InteropLibrary lib_ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node encapsulatingNode_ = encapsulating_.set(this);
                try {
                    lib_ = INTEROP_LIBRARY_.getUncached(arg0);
                    generic0_cache = null;
                    // Mask 0xffffffc0 clears all six bits before setting 0b100, so the uncached
                    // path replaces both the cached library and the primitive cases. Every later
                    // call goes through generic1Boundary.
                    state_0 = (state_0 & 0xffffffc0);
                    state_0 = state_0 | 0b100;
                    state_0_ = state_0;
                    return doGeneric(arg0, lib_);
                } finally {
                    encapsulating_.set(encapsulatingNode_);
                }
            }
        }

        @NeverDefault
        public static NativePrimitiveAsPythonBooleanNode create() {
            return new NativePrimitiveAsPythonBooleanNodeGen();
        }

        @NeverDefault
        public static NativePrimitiveAsPythonBooleanNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(NativePrimitiveAsPythonBooleanNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Set once after the entry is built and before the entry is published by
             * compareAndSet.
             */
            @Child InteropLibrary lib_;

            Generic0Data() {
            }
        }

        @GeneratedBy(NativePrimitiveAsPythonBooleanNode.class)
        @DenyReplace
        private static final class Uncached extends NativePrimitiveAsPythonBooleanNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Object arg0) {
                // Every value, whatever its type, goes through doGeneric with a library fetched
                // for that value.
                return doGeneric(arg0, INTEROP_LIBRARY_.getUncached(arg0));
            }

        }
    }
}
