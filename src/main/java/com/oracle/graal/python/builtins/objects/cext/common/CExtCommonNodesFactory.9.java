package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    /**
     * Resolved once and shared by all nodes in this file, both for cached libraries and for
     * uncached lookups.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CExtCommonNodes.NativePrimitiveAsPythonCharNode.class)
    public static final class NativePrimitiveAsPythonCharNodeGen extends CExtCommonNodes.NativePrimitiveAsPythonCharNode {

        /**
         * Gives atomic compareAndSet and volatile access to generic0_cache, which the cached
         * generic case relies on when threads race to create it.
         */
        static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField
                        .create(MethodHandles.lookup(), "generic0_cache",
                                        Generic0Data.class);

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private TruffleString.FromIntArrayUTF32Node fromInt;
        @Node.Child private TruffleString.SwitchEncodingNode switchEnc;
        @Node.Child private TruffleString.FromLongNode long_fromLongNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;

        private NativePrimitiveAsPythonCharNodeGen() {
        }

        @Override
        public Object execute(Object x) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active Byte(byte) */ && x instanceof Byte) {
                    byte x0 = (byte) x;
                    TruffleString.FromIntArrayUTF32Node fromIntNode__ = this.fromInt;
                    if (fromIntNode__ != null) {
                        TruffleString.SwitchEncodingNode switchEncNode__ = this.switchEnc;
                        if (switchEncNode__ != null) {
                            return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doByte(x0, fromIntNode__, switchEncNode__);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active Short(short) */ && x instanceof Short) {
                    short x1 = (short) x;
                    TruffleString.FromIntArrayUTF32Node fromIntNode__1 = this.fromInt;
                    if (fromIntNode__1 != null) {
                        TruffleString.SwitchEncodingNode switchEncNode__1 = this.switchEnc;
                        if (switchEncNode__1 != null) {
                            return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doShort(x1, fromIntNode__1, switchEncNode__1);
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active Long(long) */ && x instanceof Long) {
                    long x2 = (long) x;
                    TruffleString.FromLongNode fromLongNode__ = this.long_fromLongNode_;
                    if (fromLongNode__ != null) {
                        return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doLong(x2, fromLongNode__);
                    }
                }
                // One check covers both generic bits (0b10 cached, 0b100 uncached), so inputs with
                // neither set skip straight to specialization.
                if ((state_0 & 0b110) != 0 /* is-active Generic(Object) || Generic(Object) */) {
                    if ((state_0 & 0b10) != 0 /* is-active Generic(Object) */) {
                        Generic0Data s1_ = this.generic0_cache;
                        if (s1_ != null) {
                            TruffleString.FromIntArrayUTF32Node fromIntNode__2 = this.fromInt;
                            if (fromIntNode__2 != null) {
                                TruffleString.SwitchEncodingNode switchEncNode__2 = this.switchEnc;
                                if (switchEncNode__2 != null) {
                                    // A cached InteropLibrary only handles receivers it accepts.
                                    // Any other value falls through to executeAndSpecialize, which
                                    // picks the uncached case.
                                    if (s1_.lib_.accepts(x)) {
                                        InteropLibrary interopLib_ = s1_.lib_;
                                        return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, interopLib_, fromIntNode__2, switchEncNode__2);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active Generic(Object) */) {
                        TruffleString.FromIntArrayUTF32Node fromIntNode__3 = this.fromInt;
                        if (fromIntNode__3 != null) {
                            TruffleString.SwitchEncodingNode switchEncNode__3 = this.switchEnc;
                            if (switchEncNode__3 != null) {
                                return generic1Boundary(state_0, x, fromIntNode__3, switchEncNode__3);
                            }
                        }
                    }
                }
            }
            // state_0_ is compilation-final, so compiled code must be invalidated before
            // executeAndSpecialize changes it. Otherwise compiled code would keep using the old
            // set of cases.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x);
        }

        /**
         * Uncached interop lookups are kept behind a boundary, so they are called rather than
         * partially evaluated into compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private Object generic1Boundary(int state_0, Object x, TruffleString.FromIntArrayUTF32Node fromIntNode__3, TruffleString.SwitchEncodingNode switchEncNode__3) {
            // Sets this node as the encapsulating node while the uncached library runs, so
            // anything it reports is attributed to this location. The finally block restores the
            // previous node, even if doGeneric throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                InteropLibrary interopLib_ = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(x);
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, interopLib_, fromIntNode__3, switchEncNode__3);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        private Object executeAndSpecialize(Object x) {
            int state_0 = state_0_;
            // The primitive cases are only added while neither generic bit (0b10 or 0b100) is set.
            // A generic case, once active, covers these types too.
            if (((state_0 & 0b110)) == 0 /* is-not-any-Generic(Object) */ && x instanceof Byte) {
                byte x0 = (byte) x;
                TruffleString.FromIntArrayUTF32Node fromIntNode__4 = this.fromInt;
                if (fromIntNode__4 == null) {
                    fromIntNode__4 = this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                    // null marks a shared cache as not yet initialized, so a null from create()
                    // cannot be stored. It would make the case look uninitialized on every call.
                    if (fromIntNode__4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // fromInt and switchEnc are shared by the Byte, Short and both generic cases. A
                // node is stored only if the field is still empty, so an existing one is kept.
                if (this.fromInt == null) {
                    // The fence orders the inserted node's initialization before the field store.
                    // Another thread reading fromInt in execute then never sees a partly built
                    // node.
                    VarHandle.storeStoreFence();
                    this.fromInt = fromIntNode__4;
                }
                TruffleString.SwitchEncodingNode switchEncNode__4 = this.switchEnc;
                if (switchEncNode__4 == null) {
                    switchEncNode__4 = this.insert((TruffleString.SwitchEncodingNode.create()));
                    if (switchEncNode__4 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEnc == null) {
                    VarHandle.storeStoreFence();
                    this.switchEnc = switchEncNode__4;
                }
                state_0 = state_0 | 0b1 /* add-active Byte(byte) */;
                // The state is written after the caches it needs are stored. execute still
                // null-checks each cache before using it.
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doByte(x0, fromIntNode__4, switchEncNode__4);
            }
            if (((state_0 & 0b110)) == 0 /* is-not-any-Generic(Object) */ && x instanceof Short) {
                short x1 = (short) x;
                TruffleString.FromIntArrayUTF32Node fromIntNode__5 = this.fromInt;
                if (fromIntNode__5 == null) {
                    fromIntNode__5 = this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                    if (fromIntNode__5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromInt == null) {
                    VarHandle.storeStoreFence();
                    this.fromInt = fromIntNode__5;
                }
                TruffleString.SwitchEncodingNode switchEncNode__5 = this.switchEnc;
                if (switchEncNode__5 == null) {
                    switchEncNode__5 = this.insert((TruffleString.SwitchEncodingNode.create()));
                    if (switchEncNode__5 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEnc == null) {
                    VarHandle.storeStoreFence();
                    this.switchEnc = switchEncNode__5;
                }
                state_0 = state_0 | 0b1000 /* add-active Short(short) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doShort(x1, fromIntNode__5, switchEncNode__5);
            }
            if (((state_0 & 0b110)) == 0 /* is-not-any-Generic(Object) */ && x instanceof Long) {
                long x2 = (long) x;
                TruffleString.FromLongNode fromLongNode__;
                // The Long case has its own node, not shared with the other cases, so it is always
                // created and stored here.
                fromLongNode__ = this.insert((TruffleString.FromLongNode.create()));
                Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.long_fromLongNode_ = fromLongNode__;
                state_0 = state_0 | 0b10000 /* add-active Long(long) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doLong(x2, fromLongNode__);
            }
            // The cached generic case may only be added while the uncached one is not active. Once
            // bit 0b100 is set, every input goes to the uncached path.
            if ((state_0 & 0b100) == 0 /* is-not-active Generic(Object) */) {
                // retry until the cached entry is published without a concurrent change
                while (true) {
                    int count3_ = 0;
                    // A volatile read pairs with the compareAndSet below, so a cache published by
                    // another thread is seen here fully built.
                    Generic0Data s3_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                    Generic0Data s3_original = s3_;
                    if (s3_ != null) {
                        TruffleString.FromIntArrayUTF32Node fromIntNode__6 = this.fromInt;
                        if (fromIntNode__6 != null) {
                            TruffleString.SwitchEncodingNode switchEncNode__6 = this.switchEnc;
                            // A stored cache is only reused if the shared switchEnc node exists
                            // and the library accepts this receiver. Otherwise it counts as a
                            // miss.
                            if (switchEncNode__6 == null || !s3_.lib_.accepts(x)) {
                                count3_++;
                                s3_ = null;
                            }
                        } else {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    // At most one cached InteropLibrary is kept (count3_ < 1). If the stored
                    // library does not accept x, count3_ becomes 1, nothing new is created, and
                    // the loop breaks to the uncached generic case below.
                    if (s3_ == null && count3_ < 1) {
                        s3_ = this.insert(new Generic0Data());
                        InteropLibrary interopLib_2 = s3_.insert((CExtCommonNodesFactory.INTEROP_LIBRARY_.create(x)));
                        Objects.requireNonNull(interopLib_2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s3_.lib_ = interopLib_2;
                        TruffleString.FromIntArrayUTF32Node fromIntNode__7 = this.fromInt;
                        if (fromIntNode__7 == null) {
                            fromIntNode__7 = s3_.insert((TruffleString.FromIntArrayUTF32Node.create()));
                            if (fromIntNode__7 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.fromInt == null) {
                            this.fromInt = fromIntNode__7;
                        }
                        TruffleString.SwitchEncodingNode switchEncNode__7 = this.switchEnc;
                        if (switchEncNode__7 == null) {
                            switchEncNode__7 = s3_.insert((TruffleString.SwitchEncodingNode.create()));
                            if (switchEncNode__7 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.switchEnc == null) {
                            this.switchEnc = switchEncNode__7;
                        }
                        // Publishes the new cache only if no other thread replaced generic0_cache
                        // since it was read. If the swap fails, the loop starts over and reads the
                        // newer value.
                        if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            continue;
                        }
                        // The Long case is dropped together with its state bit, so its cached node
                        // is released.
                        this.long_fromLongNode_ = null;
                        // Switching to the cached generic case drops the Byte, Short and Long
                        // cases: 0x19 is 0b11001, which clears bits 0b1, 0b1000 and 0b10000. Any
                        // later byte, short or long input then goes through doGeneric.
                        state_0 = state_0 & ~0x19;
                        state_0 = state_0 | 0b10 /* add-active Generic(Object) */;
                        state_0_ = state_0;
                    }
                    if (s3_ != null) {
                        return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, s3_.lib_, this.fromInt, this.switchEnc);
                    }
                    // Reached when the one cache slot is taken by a library that does not accept
                    // x. Control continues to the uncached generic case.
                    break;
                }
            }
            InteropLibrary interopLib_3 = null;
            // Same encapsulating-node handling as generic1Boundary, which execute uses for this
            // case afterwards.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                interopLib_3 = CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(x);
                TruffleString.FromIntArrayUTF32Node fromIntNode__10 = this.fromInt;
                if (fromIntNode__10 == null) {
                    fromIntNode__10 = this.insert((TruffleString.FromIntArrayUTF32Node.create()));
                    if (fromIntNode__10 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.fromInt == null) {
                    VarHandle.storeStoreFence();
                    this.fromInt = fromIntNode__10;
                }
                TruffleString.SwitchEncodingNode switchEncNode__10 = this.switchEnc;
                if (switchEncNode__10 == null) {
                    switchEncNode__10 = this.insert((TruffleString.SwitchEncodingNode.create()));
                    if (switchEncNode__10 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.switchEnc == null) {
                    VarHandle.storeStoreFence();
                    this.switchEnc = switchEncNode__10;
                }
                // Both replaced caches are cleared because their state bits are removed below.
                // From here on, execute only reads fromInt and switchEnc.
                this.long_fromLongNode_ = null;
                this.generic0_cache = null;
                // The uncached generic case replaces every other case: 0x1b is 0b11011, which
                // clears Byte, Short, Long and the cached generic bit 0b10. Only 0b100 stays set,
                // so this node never specializes again.
                state_0 = (state_0 & ~0x1b) | 0b100 /* add-active Generic(Object) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x, interopLib_3, fromIntNode__10, switchEncNode__10);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        @NeverDefault
        public static CExtCommonNodes.NativePrimitiveAsPythonCharNode create() {
            return new NativePrimitiveAsPythonCharNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.NativePrimitiveAsPythonCharNode getUncached() {
            return UNCACHED;
        }

        /**
         * One shared instance. It cannot be adopted or replaced, so it may be used from any
         * caller.
         */
        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(CExtCommonNodes.NativePrimitiveAsPythonCharNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.NativePrimitiveAsPythonCharNode implements UnadoptableNode {

            /**
             * Every input goes through doGeneric with uncached helpers, including bytes, shorts
             * and longs.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object x) {
                return CExtCommonNodes.NativePrimitiveAsPythonCharNode.doGeneric(x,
                                CExtCommonNodesFactory.INTEROP_LIBRARY_.getUncached(x),
                                TruffleString.FromIntArrayUTF32Node.getUncached(),
                                TruffleString.SwitchEncodingNode.getUncached());
            }

        }

        @GeneratedBy(CExtCommonNodes.NativePrimitiveAsPythonCharNode.class)
        @DenyReplace
        private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * A child field, so the library is adopted by this holder node and ends up in the tree
             * under the owning node.
             */
            @Node.Child InteropLibrary lib_;

            Generic0Data() {
            }

        }
    }

    @GeneratedBy(CExtCommonNodes.NativeUnsignedByteNode.class)
    public static final class NativeUnsignedByteNodeGen extends CExtCommonNodes.NativeUnsignedByteNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private NativeUnsignedByteNodeGen() {
        }

        @Override
        public Object execute(Object x) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active Integer(int) */ && x instanceof Integer) {
                int x0 = (int) x;
                return CExtCommonNodes.NativeUnsignedByteNode.doUnsignedIntPositive(x0);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x);
        }

        /**
         * Returns int, which execute boxes to Integer. A non-Integer input throws
         * UnsupportedSpecializationException and leaves the state unchanged.
         */
        private int executeAndSpecialize(Object x) {
            int state_0 = state_0_;
            if (x instanceof Integer) {
                int x0 = (int) x;
                state_0 = state_0 | 0b1 /* add-active Integer(int) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativeUnsignedByteNode.doUnsignedIntPositive(x0);
            }
            throw new UnsupportedSpecializationException(this, null, x);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object x) {
            return new UnsupportedSpecializationException(node, null, x);
        }

        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedByteNode create() {
            return new NativeUnsignedByteNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedByteNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(CExtCommonNodes.NativeUnsignedByteNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.NativeUnsignedByteNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object x) {
                // Same rule as the specializing node: only Integer is accepted, and other inputs
                // throw.
                if (x instanceof Integer) {
                    int x0 = (int) x;
                    return CExtCommonNodes.NativeUnsignedByteNode.doUnsignedIntPositive(x0);
                }
                throw NativeUnsignedByteNodeGen.newUnsupportedSpecializationException1(this, x);
            }

        }
    }

    @GeneratedBy(CExtCommonNodes.NativeUnsignedShortNode.class)
    public static final class NativeUnsignedShortNodeGen extends CExtCommonNodes.NativeUnsignedShortNode {

        @CompilerDirectives.CompilationFinal private int state_0_;

        private NativeUnsignedShortNodeGen() {
        }

        @Override
        public Object execute(Object x) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active Integer(int) */ && x instanceof Integer) {
                int x0 = (int) x;
                return CExtCommonNodes.NativeUnsignedShortNode.doUnsignedIntPositive(x0);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(x);
        }

        /**
         * Returns int, which execute boxes. Non-Integer input throws without changing state.
         */
        private int executeAndSpecialize(Object x) {
            int state_0 = state_0_;
            if (x instanceof Integer) {
                int x0 = (int) x;
                state_0 = state_0 | 0b1 /* add-active Integer(int) */;
                state_0_ = state_0;
                return CExtCommonNodes.NativeUnsignedShortNode.doUnsignedIntPositive(x0);
            }
            throw new UnsupportedSpecializationException(this, null, x);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node node, Object x) {
            return new UnsupportedSpecializationException(node, null, x);
        }

        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedShortNode create() {
            return new NativeUnsignedShortNodeGen();
        }

        @NeverDefault
        public static CExtCommonNodes.NativeUnsignedShortNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(CExtCommonNodes.NativeUnsignedShortNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.NativeUnsignedShortNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object x) {
                // Only Integer is accepted; anything else throws.
                if (x instanceof Integer) {
                    int x0 = (int) x;
                    return CExtCommonNodes.NativeUnsignedShortNode.doUnsignedIntPositive(x0);
                }
                throw NativeUnsignedShortNodeGen.newUnsupportedSpecializationException1(this, x);
            }

        }
    }
}
