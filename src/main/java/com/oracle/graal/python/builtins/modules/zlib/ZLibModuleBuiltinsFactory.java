/*
 * Implements the specialization dispatch for the zlib builtins declared in ZLibModuleBuiltins
 * (checksums, one-shot compress and decompress, compressor and decompressor object creation) and
 * for two argument-conversion nodes. Each node keeps an int bit set of active specializations. The
 * fast execute method tests those bits plus each specialization's guards and calls the matching
 * method. On a miss it deoptimizes and calls executeAndSpecialize, which picks the first
 * specialization whose guards accept the input, creates and publishes its cached child nodes, sets
 * its bit and runs it. Most nodes branch on useNative() between native calls and pure Java code,
 * and inlined helper nodes keep their state in reserved bit ranges and Node fields of the host
 * node.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.builtins.modules.MathGuards;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.memoryview.PMemoryView;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.NativeLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for the per-builtin factories and node classes. It keeps no instance state; the only
 * shared value is the static buffer-library factory below.
 */
@GeneratedBy(ZLibModuleBuiltins.class)
public final class ZLibModuleBuiltinsFactory {

    /**
     * Resolved once and reused by the compress and decompress specializations, which each create
     * their own dispatched library instance from it when they first specialize.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the six factories for the module's callable builtins in a fixed order.
     * ExpectIntNodeGen and ExpectByteLikeNodeGen are not listed; callers build them through their
     * static create methods with a default value.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(Crc32NodeFactory.getInstance(), Adler32NodeFactory.getInstance(), CompressNodeFactory.getInstance(), DecompressNodeFactory.getInstance(), CompressObjNodeFactory.getInstance(), DecompressObjNodeFactory.getInstance());
    }

    /**
     * Singleton factory for the crc32 node. It takes no constructor arguments and hands out a
     * fresh Crc32NodeGen from each create call.
     */
    @GeneratedBy(ZLibModuleBuiltins.Crc32Node.class)
    public static final class Crc32NodeFactory implements NodeFactory<ZLibModuleBuiltins.Crc32Node> {

        /**
         * Dispatch for crc32. In state_0_, bits 0 to 5 mark doitNone, doNativeBytes,
         * doNativeObject, doJavaBytes, doJavaObject and error in that order. Bits 6 and 7 belong
         * to the inlined GetInternalBytesNode and are never set directly here.
         */
        @GeneratedBy(ZLibModuleBuiltins.Crc32Node.class)
        public static final class Crc32NodeGen extends ZLibModuleBuiltins.Crc32Node {

            /**
             * Gives InlineSupport access to state_0_ so the inlined bytes node can own a sub-range
             * of its bits through subUpdater.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Compilation-final, so compiled code treats the active set as a constant. Any change
             * must first go through transferToInterpreterAndInvalidate, as the fast path does
             * before calling executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * One ToBytesNode shared by doitNone, doNativeObject and doJavaObject. The first of
             * these to specialize stores it, and the others reuse it.
             */
            @Node.Child private BytesNodes.ToBytesNode bb;
            /**
             * Reserved child slot that the inlined GetInternalBytesNode uses as its own Node
             * field. Only INLINED_B reads or writes it.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node b_field1_;
            /**
             * One native-call node shared by doNativeBytes and doNativeObject, stored once by
             * whichever specializes first.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction invoke;
            /**
             * Raise node used only by the error specialization. It is not shared with any other
             * path.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            /**
             * A single static inlined node used by every Crc32NodeGen. Its per-instance data lives
             * in bits 6 and 7 of state_0_ and in b_field1_, so each call passes the host node as
             * the inlining target.
             */
            private static final SequenceStorageNodes.GetInternalBytesNode INLINED_B = SequenceStorageNodesFactory.GetInternalBytesNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalBytesNode.class, STATE_0_UPDATER.subUpdater(6, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b_field1_", Node.class)));

            private Crc32NodeGen() {
            }

            /**
             * Decides whether error may handle the input. It returns false whenever a
             * specialization that is not yet active would accept it, so the input goes back
             * through executeAndSpecialize instead. Example: with state 0b100000 (only error
             * active) and start a PNone, bit 0 is clear, so the result is false and doitNone gets
             * activated.
             */
            private boolean fallbackGuard_(int state, Object data, Object start) {
                if ((state & 0b1) == 0b0 && start instanceof PNone) {
                    return false;
                }
                // A start that is neither PNone nor Integer skips every check here and returns
                // true, because no other specialization accepts it.
                if (start instanceof Integer) {
                    if ((state & 0b10) == 0b0 && data instanceof PBytesLike && useNative()) {
                        return false;
                    }
                    if ((state & 0b100) == 0b0 && useNative() && !PGuards.isBytes(data)) {
                        return false;
                    }
                    if ((state & 0b1000) == 0b0 && data instanceof PBytesLike && !useNative()) {
                        return false;
                    }
                    if ((state & 0b10000) == 0b0 && !useNative() && !PGuards.isBytes(data)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object data, Object start) {
                // The state is read once per call so that every test below sees the same snapshot.
                int state = state_0_;
                {
                    // The mask 0b111111 covers only the six specialization bits. The inlined
                    // node's bits 6 and 7 are left out, so its state alone does not count as
                    // active.
                    if ((state & 0b111111) != 0 /* is-active */) {
                        // The bb null check keeps this path off a cache that is not stored yet; in
                        // that case control falls through to respecialization.
                        if ((state & 0b1) != 0 /* is-active doitNone(VirtualFrame, Object, PNone, BytesNodes.ToBytesNode) */ && start instanceof PNone) {
                            PNone startCast_ = (PNone) start;
                            BytesNodes.ToBytesNode bb_ = this.bb;
                            if (bb_ != null) {
                                return doitNone(frameValue, data, startCast_, bb_);
                            }
                        }
                        // Mask 0b11110 covers bits 1 to 4, the four specializations that take an
                        // int start, so the Integer unboxing happens once for all of them.
                        if ((state & 0b11110) != 0 /* is-active doNativeBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode, NativeLibrary.InvokeNativeFunction) || doNativeObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode, NativeLibrary.InvokeNativeFunction) || doJavaBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode) || doJavaObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode) */ && start instanceof Integer) {
                            int startCast1_ = (Integer) start;
                            // The native path is entered only when useNative() still holds at this
                            // call; if it has changed, control falls through to the later checks
                            // or to respecialization.
                            if ((state & 0b10) != 0 /* is-active doNativeBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode, NativeLibrary.InvokeNativeFunction) */ && data instanceof PBytesLike) {
                                PBytesLike dataCast1_ = (PBytesLike) data;
                                NativeLibrary.InvokeNativeFunction invoke_ = this.invoke;
                                if (invoke_ != null && useNative()) {
                                    return doNativeBytes(dataCast1_, startCast1_, this, INLINED_B, invoke_);
                                }
                            }
                            // Excludes bytes through !PGuards.isBytes(data), so bytes data stays
                            // on the bytes path instead of being converted through ToBytesNode.
                            if ((state & 0b100) != 0 /* is-active doNativeObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode, NativeLibrary.InvokeNativeFunction) */) {
                                BytesNodes.ToBytesNode bb_1 = this.bb;
                                if (bb_1 != null) {
                                    NativeLibrary.InvokeNativeFunction invoke_1 = this.invoke;
                                    if (invoke_1 != null && useNative() && !PGuards.isBytes(data)) {
                                        return doNativeObject(frameValue, data, startCast1_, bb_1, invoke_1);
                                    }
                                }
                            }
                            // Java counterpart of doNativeBytes, taken when useNative() is false.
                            // It needs no native-call node, only the inlined bytes reader.
                            if ((state & 0b1000) != 0 /* is-active doJavaBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode) */ && data instanceof PBytesLike) {
                                PBytesLike dataCast2_ = (PBytesLike) data;
                                if (!useNative()) {
                                    return ZLibModuleBuiltins.Crc32Node.doJavaBytes(dataCast2_, startCast1_, this, INLINED_B);
                                }
                            }
                            // Java counterpart of doNativeObject: it converts non-bytes data with
                            // the shared ToBytesNode.
                            if ((state & 0b10000) != 0 /* is-active doJavaObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode) */) {
                                BytesNodes.ToBytesNode bb_2 = this.bb;
                                if (bb_2 != null) {
                                    if (!useNative() && !PGuards.isBytes(data)) {
                                        return ZLibModuleBuiltins.Crc32Node.doJavaObject(frameValue, data, startCast1_, bb_2);
                                    }
                                }
                            }
                        }
                        // error runs only when fallbackGuard_ confirms that no inactive
                        // specialization would take the same input.
                        if ((state & 0b100000) != 0 /* is-active error(Object, Object, PRaiseNode) */) {
                            PRaiseNode raiseNode_ = this.fallback_raiseNode_;
                            if (raiseNode_ != null && fallbackGuard_(state, data, start)) {
                                return ZLibModuleBuiltins.Crc32Node.error(data, start, raiseNode_);
                            }
                        }
                    }
                }

                // No active specialization matched. Compiled code is invalidated before the state
                // changes, because state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, data, start);
            }

            /**
             * Tries the specializations in declaration order and activates the first one that
             * applies. Bits are only ever added, so a node seen with both PNone and int starts
             * keeps both paths. The return type is long because every crc32 specialization returns
             * a long checksum.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object data, Object start) {
                int state = state_0_;
                if (start instanceof PNone) {
                    PNone startCast_ = (PNone) start;
                    BytesNodes.ToBytesNode bb_;
                    // Shared-cache pattern: reuse a ToBytesNode another specialization already
                    // stored, otherwise insert a new one. A null result is rejected because null
                    // marks the field as uninitialized.
                    BytesNodes.ToBytesNode bb__shared = this.bb;
                    if (bb__shared != null) {
                        bb_ = bb__shared;
                    } else {
                        bb_ = this.insert((BytesNodes.ToBytesNode.create()));
                        if (bb_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The store-store fence makes the fully built child visible before the field
                    // that publishes it, so a reader that sees a non-null bb also sees its
                    // initialized contents.
                    if (this.bb == null) {
                        VarHandle.storeStoreFence();
                        this.bb = bb_;
                    }
                    // The bit is set before the call, so doitNone stays active even if this first
                    // call throws.
                    this.state_0_ = state = state | 0b1 /* add-active doitNone(VirtualFrame, Object, PNone, BytesNodes.ToBytesNode) */;
                    return doitNone(frameValue, data, startCast_, bb_);
                }
                if (start instanceof Integer) {
                    int startCast1_ = (Integer) start;
                    NativeLibrary.InvokeNativeFunction invoke_;
                    // Stays null unless a path that uses the inlined bytes node runs; those paths
                    // set it to this node before the call.
                    Node inliningTarget__ = null;
                    // Branch order matters: bytes-like data under native mode is claimed here
                    // first, so the object path below only sees data for which PGuards.isBytes is
                    // false.
                    if (data instanceof PBytesLike && useNative()) {
                        PBytesLike dataCast1_ = (PBytesLike) data;
                        inliningTarget__ = this;
                        NativeLibrary.InvokeNativeFunction invoke__shared = this.invoke;
                        if (invoke__shared != null) {
                            invoke_ = invoke__shared;
                        } else {
                            invoke_ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            if (invoke_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.invoke == null) {
                            VarHandle.storeStoreFence();
                            this.invoke = invoke_;
                        }
                        this.state_0_ = state = state | 0b10 /* add-active doNativeBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode, NativeLibrary.InvokeNativeFunction) */;
                        return doNativeBytes(dataCast1_, startCast1_, inliningTarget__, INLINED_B, invoke_);
                    } else if (useNative() && !PGuards.isBytes(data)) {
                        BytesNodes.ToBytesNode bb_1;
                        BytesNodes.ToBytesNode bb_1_shared = this.bb;
                        if (bb_1_shared != null) {
                            bb_1 = bb_1_shared;
                        } else {
                            bb_1 = this.insert((BytesNodes.ToBytesNode.create()));
                            if (bb_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bb == null) {
                            VarHandle.storeStoreFence();
                            this.bb = bb_1;
                        }
                        // Reuses the native-call node if doNativeBytes stored it earlier;
                        // otherwise it inserts and publishes a new one for both native paths to
                        // share.
                        NativeLibrary.InvokeNativeFunction invoke_1;
                        NativeLibrary.InvokeNativeFunction invoke_1_shared = this.invoke;
                        if (invoke_1_shared != null) {
                            invoke_1 = invoke_1_shared;
                        } else {
                            invoke_1 = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            if (invoke_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.invoke == null) {
                            VarHandle.storeStoreFence();
                            this.invoke = invoke_1;
                        }
                        this.state_0_ = state = state | 0b100 /* add-active doNativeObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode, NativeLibrary.InvokeNativeFunction) */;
                        return doNativeObject(frameValue, data, startCast1_, bb_1, invoke_1);
                    } else {
                        // Java mode mirrors the native branches but skips the native-call node.
                        // doJavaBytes needs no cached child at all.
                        if (data instanceof PBytesLike && !useNative()) {
                            PBytesLike dataCast2_ = (PBytesLike) data;
                            inliningTarget__ = this;
                            this.state_0_ = state = state | 0b1000 /* add-active doJavaBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode) */;
                            return ZLibModuleBuiltins.Crc32Node.doJavaBytes(dataCast2_, startCast1_, inliningTarget__, INLINED_B);
                        } else if (!useNative() && !PGuards.isBytes(data)) {
                            BytesNodes.ToBytesNode bb_2;
                            BytesNodes.ToBytesNode bb_2_shared = this.bb;
                            if (bb_2_shared != null) {
                                bb_2 = bb_2_shared;
                            } else {
                                bb_2 = this.insert((BytesNodes.ToBytesNode.create()));
                                if (bb_2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.bb == null) {
                                VarHandle.storeStoreFence();
                                this.bb = bb_2;
                            }
                            this.state_0_ = state = state | 0b10000 /* add-active doJavaObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode) */;
                            return ZLibModuleBuiltins.Crc32Node.doJavaObject(frameValue, data, startCast1_, bb_2);
                        }
                    }
                }
                // Reached when start is neither PNone nor Integer, or when an int start comes with
                // data that no branch accepted. For example, a start boxed as Long fails the
                // Integer test and ends here.
                PRaiseNode raiseNode_;
                // The raise node is created here, not found through the shared lookup, because
                // only error uses it. The requireNonNull call rejects a null cache value.
                raiseNode_ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode_;
                // Once bit 5 is set, later calls reach error from the fast path, still filtered by
                // fallbackGuard_.
                this.state_0_ = state = state | 0b100000 /* add-active error(Object, Object, PRaiseNode) */;
                return ZLibModuleBuiltins.Crc32Node.error(data, start, raiseNode_);
            }

        }

        /**
         * Private, so INSTANCE_ is the only factory object.
         */
        private Crc32NodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.Crc32Node> getNodeClass() {
            return ZLibModuleBuiltins.Crc32Node.class;
        }

        /**
         * Two executed children, one for data and one for start.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * One constructor signature, with no parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array and rejects any other count with
         * IllegalArgumentException.
         */
        @Override
        public ZLibModuleBuiltins.Crc32Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Marked NeverDefault because it always constructs a new node and never returns null.
         */
        @NeverDefault
        public static ZLibModuleBuiltins.Crc32Node create() {
            return new Crc32NodeGen();
        }

        public static NodeFactory<ZLibModuleBuiltins.Crc32Node> getInstance() {
            return INSTANCE_;
        }

        private static final Crc32NodeFactory INSTANCE_ = new Crc32NodeFactory();

    }

    /**
     * Singleton factory for the adler32 node, with the same no-argument construction contract as
     * the crc32 factory.
     */
    @GeneratedBy(ZLibModuleBuiltins.Adler32Node.class)
    public static final class Adler32NodeFactory implements NodeFactory<ZLibModuleBuiltins.Adler32Node> {

        /**
         * Dispatch for adler32. Bits 0 to 4 mark doitNone, doNativeBytes, doNativeObject,
         * doJavaBytes and doJavaObject. Bits 5 and 6 hold the implicit-integer type code recorded
         * for start, and bits 7 and 8 belong to the inlined bytes node. It has no error
         * specialization: unmatched input raises UnsupportedSpecializationException.
         */
        @GeneratedBy(ZLibModuleBuiltins.Adler32Node.class)
        public static final class Adler32NodeGen extends ZLibModuleBuiltins.Adler32Node {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * ToBytesNode shared by the PNone and object specializations, as in the crc32 node.
             */
            @Node.Child private BytesNodes.ToBytesNode bb;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node b_field1_;
            @Node.Child private NativeLibrary.InvokeNativeFunction invoke;

            /**
             * Uses subUpdater(7, 2) rather than (6, 2) because bits 5 and 6 are taken by the start
             * type code.
             */
            private static final SequenceStorageNodes.GetInternalBytesNode INLINED_B = SequenceStorageNodesFactory.GetInternalBytesNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalBytesNode.class, STATE_0_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "b_field1_", Node.class)));

            private Adler32NodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object data, Object start) {
                int state = state_0_;
                {
                    // Mask 0b11111 covers the five specialization bits only.
                    if ((state & 0b11111) != 0 /* is-active */) {
                        if ((state & 0b1) != 0 /* is-active doitNone(VirtualFrame, Object, PNone, BytesNodes.ToBytesNode) */ && start instanceof PNone) {
                            PNone startCast_ = (PNone) start;
                            BytesNodes.ToBytesNode bb_ = this.bb;
                            if (bb_ != null) {
                                return doitNone(frameValue, data, startCast_, bb_);
                            }
                        }
                        // Here start is accepted through the implicit integer conversions of
                        // PythonArithmeticTypesGen, using the type code stored in bits 5 and 6.
                        // Example: state 0b0100010 gives (0b0100010 & 0b1100000) >>> 5 = 1, and
                        // that code is passed to isImplicitInteger.
                        if ((state & 0b11110) != 0 /* is-active doNativeBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode, NativeLibrary.InvokeNativeFunction) || doNativeObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode, NativeLibrary.InvokeNativeFunction) || doJavaBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode) || doJavaObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode) */ && PythonArithmeticTypesGen.isImplicitInteger(((state & 0b1100000) >>> 5) /* extract-active start */, start)) {
                            // Converts start with the same recorded code, so the conversion
                            // matches the type check just made.
                            int startCast1_ = PythonArithmeticTypesGen.asImplicitInteger(((state & 0b1100000) >>> 5) /* extract-active start */, start);
                            if ((state & 0b10) != 0 /* is-active doNativeBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode, NativeLibrary.InvokeNativeFunction) */ && data instanceof PBytesLike) {
                                PBytesLike dataCast1_ = (PBytesLike) data;
                                NativeLibrary.InvokeNativeFunction invoke_ = this.invoke;
                                if (invoke_ != null && useNative()) {
                                    return doNativeBytes(dataCast1_, startCast1_, this, INLINED_B, invoke_);
                                }
                            }
                            if ((state & 0b100) != 0 /* is-active doNativeObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode, NativeLibrary.InvokeNativeFunction) */) {
                                BytesNodes.ToBytesNode bb_1 = this.bb;
                                if (bb_1 != null) {
                                    NativeLibrary.InvokeNativeFunction invoke_1 = this.invoke;
                                    if (invoke_1 != null && useNative() && !PGuards.isBytes(data)) {
                                        return doNativeObject(frameValue, data, startCast1_, bb_1, invoke_1);
                                    }
                                }
                            }
                            if ((state & 0b1000) != 0 /* is-active doJavaBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode) */ && data instanceof PBytesLike) {
                                PBytesLike dataCast2_ = (PBytesLike) data;
                                if (!useNative()) {
                                    return doJavaBytes(dataCast2_, startCast1_, this, INLINED_B);
                                }
                            }
                            if ((state & 0b10000) != 0 /* is-active doJavaObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode) */) {
                                BytesNodes.ToBytesNode bb_2 = this.bb;
                                if (bb_2 != null) {
                                    if (!useNative() && !PGuards.isBytes(data)) {
                                        return doJavaObject(frameValue, data, startCast1_, bb_2);
                                    }
                                }
                            }
                        }
                    }
                }

                // No active path matched, so compiled code is invalidated before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, data, start);
            }

            /**
             * Respecializes in declaration order. A PNone start is handled first; any other start
             * must pass specializeImplicitInteger before the data checks run.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object data, Object start) {
                int state = state_0_;
                if (start instanceof PNone) {
                    PNone startCast_ = (PNone) start;
                    BytesNodes.ToBytesNode bb_;
                    BytesNodes.ToBytesNode bb__shared = this.bb;
                    if (bb__shared != null) {
                        bb_ = bb__shared;
                    } else {
                        bb_ = this.insert((BytesNodes.ToBytesNode.create()));
                        if (bb_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bb == null) {
                        VarHandle.storeStoreFence();
                        this.bb = bb_;
                    }
                    this.state_0_ = state = state | 0b1 /* add-active doitNone(VirtualFrame, Object, PNone, BytesNodes.ToBytesNode) */;
                    return doitNone(frameValue, data, startCast_, bb_);
                }
                int int0_;
                // specializeImplicitInteger returns a nonzero code naming the conversion that
                // applies to start. Zero means no int conversion exists, and the call fails at
                // once with UnsupportedSpecializationException.
                if ((int0_ = PythonArithmeticTypesGen.specializeImplicitInteger(start)) != 0) {
                    /* Pass */
                } else {
                    throw new UnsupportedSpecializationException(this, null, data, start);
                }
                // The code just computed converts start here, before it is ORed into the state
                // below.
                int startCast1_ = PythonArithmeticTypesGen.asImplicitInteger(int0_, start);
                NativeLibrary.InvokeNativeFunction invoke_;
                Node inliningTarget__ = null;
                if (data instanceof PBytesLike && useNative()) {
                    PBytesLike dataCast1_ = (PBytesLike) data;
                    inliningTarget__ = this;
                    NativeLibrary.InvokeNativeFunction invoke__shared = this.invoke;
                    if (invoke__shared != null) {
                        invoke_ = invoke__shared;
                    } else {
                        invoke_ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                        if (invoke_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.invoke == null) {
                        VarHandle.storeStoreFence();
                        this.invoke = invoke_;
                    }
                    // Records the type code in bits 5 and 6 before adding the specialization bit.
                    // Example: int0_ = 2 sets 2 << 5 = 0b1000000. Codes from different calls are
                    // ORed together, never replaced.
                    this.state_0_ = state = state | int0_ << 5 /* set-active start */;
                    this.state_0_ = state = state | 0b10 /* add-active doNativeBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode, NativeLibrary.InvokeNativeFunction) */;
                    return doNativeBytes(dataCast1_, startCast1_, inliningTarget__, INLINED_B, invoke_);
                } else if (useNative() && !PGuards.isBytes(data)) {
                    BytesNodes.ToBytesNode bb_1;
                    BytesNodes.ToBytesNode bb_1_shared = this.bb;
                    if (bb_1_shared != null) {
                        bb_1 = bb_1_shared;
                    } else {
                        bb_1 = this.insert((BytesNodes.ToBytesNode.create()));
                        if (bb_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bb == null) {
                        VarHandle.storeStoreFence();
                        this.bb = bb_1;
                    }
                    NativeLibrary.InvokeNativeFunction invoke_1;
                    NativeLibrary.InvokeNativeFunction invoke_1_shared = this.invoke;
                    if (invoke_1_shared != null) {
                        invoke_1 = invoke_1_shared;
                    } else {
                        invoke_1 = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                        if (invoke_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.invoke == null) {
                        VarHandle.storeStoreFence();
                        this.invoke = invoke_1;
                    }
                    this.state_0_ = state = state | int0_ << 5 /* set-active start */;
                    this.state_0_ = state = state | 0b100 /* add-active doNativeObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode, NativeLibrary.InvokeNativeFunction) */;
                    return doNativeObject(frameValue, data, startCast1_, bb_1, invoke_1);
                } else {
                    // Java mode: bytes-like data goes to doJavaBytes, and other non-bytes data
                    // goes through the shared ToBytesNode to doJavaObject.
                    if (data instanceof PBytesLike && !useNative()) {
                        PBytesLike dataCast2_ = (PBytesLike) data;
                        inliningTarget__ = this;
                        this.state_0_ = state = state | int0_ << 5 /* set-active start */;
                        this.state_0_ = state = state | 0b1000 /* add-active doJavaBytes(PBytesLike, int, Node, SequenceStorageNodes.GetInternalBytesNode) */;
                        return doJavaBytes(dataCast2_, startCast1_, inliningTarget__, INLINED_B);
                    } else if (!useNative() && !PGuards.isBytes(data)) {
                        BytesNodes.ToBytesNode bb_2;
                        BytesNodes.ToBytesNode bb_2_shared = this.bb;
                        if (bb_2_shared != null) {
                            bb_2 = bb_2_shared;
                        } else {
                            bb_2 = this.insert((BytesNodes.ToBytesNode.create()));
                            if (bb_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.bb == null) {
                            VarHandle.storeStoreFence();
                            this.bb = bb_2;
                        }
                        this.state_0_ = state = state | int0_ << 5 /* set-active start */;
                        this.state_0_ = state = state | 0b10000 /* add-active doJavaObject(VirtualFrame, Object, int, BytesNodes.ToBytesNode) */;
                        return doJavaObject(frameValue, data, startCast1_, bb_2);
                    } else {
                        // Data that no branch accepts (for example, bytes data the first branch
                        // did not take) raises UnsupportedSpecializationException. Nothing is
                        // recorded in state_0_ for it.
                        throw new UnsupportedSpecializationException(this, null, data, start);
                    }
                }
            }

        }

        private Adler32NodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.Adler32Node> getNodeClass() {
            return ZLibModuleBuiltins.Adler32Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZLibModuleBuiltins.Adler32Node createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ZLibModuleBuiltins.Adler32Node create() {
            return new Adler32NodeGen();
        }

        public static NodeFactory<ZLibModuleBuiltins.Adler32Node> getInstance() {
            return INSTANCE_;
        }

        private static final Adler32NodeFactory INSTANCE_ = new Adler32NodeFactory();

    }

    /**
     * Singleton factory for the one-shot compress node. It takes no constructor arguments.
     */
    @GeneratedBy(ZLibModuleBuiltins.CompressNode.class)
    public static final class CompressNodeFactory implements NodeFactory<ZLibModuleBuiltins.CompressNode> {

        /**
         * Dispatch for compress. Bit 0 of state_0_ marks the single compress specialization, and
         * bits 1 to 5 belong to the inlined CompressInnerNode.
         */
        @GeneratedBy(ZLibModuleBuiltins.CompressNode.class)
        public static final class CompressNodeGen extends ZLibModuleBuiltins.CompressNode {

            private static final InlineSupport.StateField STATE_0_CompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Buffer-access library in dispatched form, used by compress to read the input data's
             * buffer.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            /**
             * Compilation-final plain field rather than a child, because IndirectCallData is not a
             * Node and is not inserted into the tree.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Object factory passed to compress, which uses it to build the resulting PBytes.
             */
            @Node.Child private PythonObjectFactory factory_;

            /**
             * Static inlined inner node shared by all CompressNodeGen instances. Its per-node data
             * is bits 1 to 5 of state_0_ plus the seven innerNode__field slots below, listed in
             * the order its RequiredFields declare.
             */
            private static final ZLibModuleBuiltins.CompressNode.CompressInnerNode INLINED_INNER_NODE_ = CompressInnerNodeGen.inline(InlineSupport.InlineTarget.create(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class, STATE_0_CompressNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field7_", Node.class)));
            /**
             * Seven reserved child slots for the inner node and the native compress node nested
             * inside it. Only the inlined code accesses them.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field7_;

            private CompressNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object data, Object level, Object wbits) {
                int state = state_0_;
                {
                    int levelCast0_;
                    int wbitsCast1_;
                    if ((state & 0b1) != 0 /* is-active */ && level instanceof Integer) {
                        levelCast0_ = (int) level;
                        if (wbits instanceof Integer) {
                            wbitsCast1_ = (int) wbits;
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                            if (bufferLib__ != null) {
                                IndirectCallData indirectCallData__ = this.indirectCallData_;
                                if (indirectCallData__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        return ZLibModuleBuiltins.CompressNode.compress(frameValue, data, levelCast0_, wbitsCast1_, this, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, factory__);
                                    }
                                }
                            }
                        }
                    }
                }

                // Missing bit or mismatched argument types: compiled code is invalidated before
                // respecializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, data, level, wbits);
            }

            @SuppressWarnings("static-method")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object data, Object level, Object wbits) {
                int state = state_0_;
                int levelCast0_;
                int wbitsCast1_;
                PythonBufferAccessLibrary bufferLib__;
                IndirectCallData indirectCallData__;
                PythonObjectFactory factory__;
                Node inliningTarget__ = null;
                if (level instanceof Integer) {
                    levelCast0_ = (int) level;
                    if (wbits instanceof Integer) {
                        wbitsCast1_ = (int) wbits;
                        inliningTarget__ = this;
                        // createDispatched(3) makes the library dispatch on the receiver with a
                        // limit of 3, as Truffle's library API defines.
                        bufferLib__ = this.insert((ZLibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bufferLib_ = bufferLib__;
                        // Created for this node, and stored as a plain compilation-final field,
                        // not inserted.
                        indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indirectCallData_ = indirectCallData__;
                        factory__ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Bit 0 is set only after every cache is published, so the fast path never
                        // sees the bit without its caches.
                        this.state_0_ = state = state | 0b1 /* add-active compress(VirtualFrame, Object, int, int, Node, PythonBufferAccessLibrary, IndirectCallData, CompressNode.CompressInnerNode, PythonObjectFactory) */;
                        return ZLibModuleBuiltins.CompressNode.compress(frameValue, data, levelCast0_, wbitsCast1_, inliningTarget__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, factory__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, data, level, wbits);
            }

        }

        /**
         * Holder for the inlined form of CompressInnerNode. Its only entry point is the static
         * inline method.
         */
        @GeneratedBy(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class)
        @SuppressWarnings("javadoc")
        static final class CompressInnerNodeGen {

            /**
             * Inlined inner node: a single object used for every host, holding only field
             * accessors. All state is read from and written to the host node passed as node. It
             * implements UnadoptableNode so it never joins a tree, and DenyReplace prevents
             * replacing it.
             */
            @DenyReplace
            @GeneratedBy(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class)
            private static final class Inlined extends ZLibModuleBuiltins.CompressNode.CompressInnerNode implements UnadoptableNode {

                /**
                 * Five state bits taken from the host: bits 0 and 1 mark doNative and doJava, and
                 * bits 2 to 4 go to the nested native compress node.
                 */
                private final InlineSupport.StateField stateField;
                /**
                 * Seven Node slots in the host, all forwarded to the nested native compress node.
                 * This node itself stores no child of its own.
                 */
                private final InlineSupport.ReferenceField<Node> native_nativeCompress__field1_;
                private final InlineSupport.ReferenceField<Node> native_nativeCompress__field2_;
                private final InlineSupport.ReferenceField<Node> native_nativeCompress__field3_;
                private final InlineSupport.ReferenceField<Node> native_nativeCompress__field4_;
                private final InlineSupport.ReferenceField<Node> native_nativeCompress__field5_;
                private final InlineSupport.ReferenceField<Node> native_nativeCompress__field6_;
                private final InlineSupport.ReferenceField<Node> native_nativeCompress__field7_;
                private final ZlibNodes.ZlibNativeCompress native_nativeCompress_;

                /**
                 * The offsets follow the RequiredFields order of the inline method: state at index
                 * 0 with 5 bits, then references 1 to 7. Any change to the order must change both
                 * places together.
                 */
                private Inlined(InlineSupport.InlineTarget inlineTarget) {
                    assert inlineTarget.getTargetClass().isAssignableFrom(ZLibModuleBuiltins.CompressNode.CompressInnerNode.class);
                    this.stateField = inlineTarget.getState(0, 5);
                    this.native_nativeCompress__field1_ = inlineTarget.getReference(1, Node.class);
                    this.native_nativeCompress__field2_ = inlineTarget.getReference(2, Node.class);
                    this.native_nativeCompress__field3_ = inlineTarget.getReference(3, Node.class);
                    this.native_nativeCompress__field4_ = inlineTarget.getReference(4, Node.class);
                    this.native_nativeCompress__field5_ = inlineTarget.getReference(5, Node.class);
                    this.native_nativeCompress__field6_ = inlineTarget.getReference(6, Node.class);
                    this.native_nativeCompress__field7_ = inlineTarget.getReference(7, Node.class);
                    // The nested native compress node gets bits 2 to 4 of this node's five-bit
                    // range, so its bits never overlap the doNative and doJava bits.
                    this.native_nativeCompress_ = ZlibNodesFactory.ZlibNativeCompressNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeCompress.class, this.stateField.subUpdater(2, 3), native_nativeCompress__field1_, native_nativeCompress__field2_, native_nativeCompress__field3_, native_nativeCompress__field4_, native_nativeCompress__field5_, native_nativeCompress__field6_, native_nativeCompress__field7_));
                }

                @Override
                byte[] execute(Node node, byte[] arg0, int arg1, int arg2, int arg3) {
                    int state = this.stateField.get(node);
                    if ((state & 0b11) != 0 /* is-active */) {
                        if ((state & 0b1) != 0 /* is-active doNative(Node, byte[], int, int, int, ZlibNodes.ZlibNativeCompress) */ && useNative()) {
                            // Assertion-only check that the host node really owns the fields this
                            // inlined node was built for, to catch a mismatched node argument.
                            assert (InlineSupport.validate(node, this.stateField, native_nativeCompress__field1_, native_nativeCompress__field2_, native_nativeCompress__field3_, native_nativeCompress__field4_, native_nativeCompress__field5_, native_nativeCompress__field6_, native_nativeCompress__field7_));
                            return ZLibModuleBuiltins.CompressNode.CompressInnerNode.doNative(node, arg0, arg1, arg2, arg3, this.native_nativeCompress_);
                        }
                        if ((state & 0b10) != 0 /* is-active doJava(byte[], int, int, int) */ && !useNative()) {
                            return ZLibModuleBuiltins.CompressNode.CompressInnerNode.doJava(arg0, arg1, arg2, arg3);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(node, arg0, arg1, arg2, arg3);
                }

                /**
                 * Chooses doNative when useNative() is true and doJava otherwise. The new bits go
                 * through stateField.set on the host node, since this shared object keeps no
                 * state.
                 */
                private byte[] executeAndSpecialize(Node node, byte[] arg0, int arg1, int arg2, int arg3) {
                    int state = this.stateField.get(node);
                    if (useNative()) {
                        state |= 0b1 /* add-active doNative(Node, byte[], int, int, int, ZlibNodes.ZlibNativeCompress) */;
                        this.stateField.set(node, state);
                        assert (InlineSupport.validate(node, this.stateField, this.native_nativeCompress__field1_, this.native_nativeCompress__field2_, this.native_nativeCompress__field3_, this.native_nativeCompress__field4_, this.native_nativeCompress__field5_, this.native_nativeCompress__field6_, this.native_nativeCompress__field7_));
                        return ZLibModuleBuiltins.CompressNode.CompressInnerNode.doNative(node, arg0, arg1, arg2, arg3, this.native_nativeCompress_);
                    }
                    if (!useNative()) {
                        state |= 0b10 /* add-active doJava(byte[], int, int, int) */;
                        this.stateField.set(node, state);
                        return ZLibModuleBuiltins.CompressNode.CompressInnerNode.doJava(arg0, arg1, arg2, arg3);
                    }
                    throw new UnsupportedSpecializationException(this, null, node, arg0, arg1, arg2, arg3);
                }

            }

            /**
             * Factory method for the inlined node. The RequiredFields annotation declares 5 state
             * bits followed by seven Node references, which must match the getState and
             * getReference indices in the constructor.
             */
            @NeverDefault
            public static ZLibModuleBuiltins.CompressNode.CompressInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
                return new CompressInnerNodeGen.Inlined(inlineTarget);
            }

        }

        private CompressNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.CompressNode> getNodeClass() {
            return ZLibModuleBuiltins.CompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ZLibModuleBuiltins.CompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ZLibModuleBuiltins.CompressNode create() {
            return new CompressNodeGen();
        }

        public static NodeFactory<ZLibModuleBuiltins.CompressNode> getInstance() {
            return INSTANCE_;
        }

        private static final CompressNodeFactory INSTANCE_ = new CompressNodeFactory();

    }

    /**
     * Singleton factory for the one-shot decompress node.
     */
    @GeneratedBy(ZLibModuleBuiltins.DecompressNode.class)
    public static final class DecompressNodeFactory implements NodeFactory<ZLibModuleBuiltins.DecompressNode> {

        /**
         * Dispatch for decompress. Bit 0 marks the decompress specialization, bits 1 to 5 belong
         * to the inlined DecompressInnerNode, and bit 6 belongs to the inlined lazy raise node.
         */
        @GeneratedBy(ZLibModuleBuiltins.DecompressNode.class)
        public static final class DecompressNodeGen extends ZLibModuleBuiltins.DecompressNode {

            private static final InlineSupport.StateField STATE_0_DecompressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Same cache roles as in the compress node: a dispatched buffer library and a plain
             * compilation-final IndirectCallData.
             */
            @Node.Child private PythonBufferAccessLibrary bufferLib_;
            @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;
            /**
             * Seven reserved slots for the inner node and its nested native decompress node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node innerNode__field7_;
            @Node.Child private PythonObjectFactory factory_;
            /**
             * Single reserved slot for the inlined PRaiseNode.Lazy.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Inlined inner node on bits 1 to 5 and innerNode__field1_ through innerNode__field7_,
             * with the same layout as in the compress node.
             */
            private static final ZLibModuleBuiltins.DecompressNode.DecompressInnerNode INLINED_INNER_NODE_ = DecompressInnerNodeGen.inline(InlineSupport.InlineTarget.create(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class, STATE_0_DecompressNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "innerNode__field7_", Node.class)));
            /**
             * Inlined PRaiseNode.Lazy on a single bit, bit 6, and one reference slot. It is passed
             * to decompress along with the other caches.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DecompressNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private DecompressNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object data, Object wbits, Object bufferSize) {
                int state = state_0_;
                {
                    int wbitsCast1_;
                    int bufferSizeCast2_;
                    if ((state & 0b1) != 0 /* is-active */ && wbits instanceof Integer) {
                        wbitsCast1_ = (int) wbits;
                        if (bufferSize instanceof Integer) {
                            bufferSizeCast2_ = (int) bufferSize;
                            PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
                            if (bufferLib__ != null) {
                                IndirectCallData indirectCallData__ = this.indirectCallData_;
                                if (indirectCallData__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        return ZLibModuleBuiltins.DecompressNode.decompress(frameValue, data, wbitsCast1_, bufferSizeCast2_, this, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, factory__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }

                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, data, wbits, bufferSize);
            }

            @SuppressWarnings("static-method")
            private PBytes executeAndSpecialize(VirtualFrame frameValue, Object data, Object wbits, Object bufferSize) {
                int state = state_0_;
                int wbitsCast1_;
                int bufferSizeCast2_;
                PythonBufferAccessLibrary bufferLib__;
                IndirectCallData indirectCallData__;
                PythonObjectFactory factory__;
                Node inliningTarget__ = null;
                if (wbits instanceof Integer) {
                    wbitsCast1_ = (int) wbits;
                    if (bufferSize instanceof Integer) {
                        bufferSizeCast2_ = (int) bufferSize;
                        inliningTarget__ = this;
                        bufferLib__ = this.insert((ZLibModuleBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.bufferLib_ = bufferLib__;
                        indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.indirectCallData_ = indirectCallData__;
                        factory__ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // Bit 0 is set only after all caches are stored, so the fast path's null
                        // checks pass on the next call.
                        this.state_0_ = state = state | 0b1 /* add-active decompress(VirtualFrame, Object, int, int, Node, PythonBufferAccessLibrary, IndirectCallData, DecompressNode.DecompressInnerNode, PythonObjectFactory, PRaiseNode.Lazy) */;
                        return ZLibModuleBuiltins.DecompressNode.decompress(frameValue, data, wbitsCast1_, bufferSizeCast2_, inliningTarget__, bufferLib__, indirectCallData__, INLINED_INNER_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, data, wbits, bufferSize);
            }

        }

        /**
         * Holder for the inlined form of DecompressInnerNode. Its layout matches the compress
         * inner node, but doJava also receives the host node.
         */
        @GeneratedBy(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class)
        @SuppressWarnings("javadoc")
        static final class DecompressInnerNodeGen {

            /**
             * Shared, unadoptable inlined inner node. Its state lives in the host's five bits and
             * seven Node slots, passed in through the node parameter.
             */
            @DenyReplace
            @GeneratedBy(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class)
            private static final class Inlined extends ZLibModuleBuiltins.DecompressNode.DecompressInnerNode implements UnadoptableNode {

                private final InlineSupport.StateField stateField;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field1_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field2_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field3_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field4_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field5_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field6_;
                private final InlineSupport.ReferenceField<Node> native_nativeDecompress__field7_;
                private final ZlibNodes.ZlibNativeDecompress native_nativeDecompress_;

                /**
                 * Takes state bits 0 to 4 and references 1 to 7 in the order declared by the
                 * inline method's RequiredFields.
                 */
                private Inlined(InlineSupport.InlineTarget inlineTarget) {
                    assert inlineTarget.getTargetClass().isAssignableFrom(ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.class);
                    this.stateField = inlineTarget.getState(0, 5);
                    this.native_nativeDecompress__field1_ = inlineTarget.getReference(1, Node.class);
                    this.native_nativeDecompress__field2_ = inlineTarget.getReference(2, Node.class);
                    this.native_nativeDecompress__field3_ = inlineTarget.getReference(3, Node.class);
                    this.native_nativeDecompress__field4_ = inlineTarget.getReference(4, Node.class);
                    this.native_nativeDecompress__field5_ = inlineTarget.getReference(5, Node.class);
                    this.native_nativeDecompress__field6_ = inlineTarget.getReference(6, Node.class);
                    this.native_nativeDecompress__field7_ = inlineTarget.getReference(7, Node.class);
                    // The nested native decompress node receives bits 2 to 4, leaving bits 0 and 1
                    // for the doNative and doJava flags.
                    this.native_nativeDecompress_ = ZlibNodesFactory.ZlibNativeDecompressNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeDecompress.class, this.stateField.subUpdater(2, 3), native_nativeDecompress__field1_, native_nativeDecompress__field2_, native_nativeDecompress__field3_, native_nativeDecompress__field4_, native_nativeDecompress__field5_, native_nativeDecompress__field6_, native_nativeDecompress__field7_));
                }

                @Override
                byte[] execute(Node node, byte[] arg0, int arg1, int arg2, int arg3) {
                    int state = this.stateField.get(node);
                    if ((state & 0b11) != 0 /* is-active */) {
                        if ((state & 0b1) != 0 /* is-active doNative(Node, byte[], int, int, int, ZlibNodes.ZlibNativeDecompress) */ && useNative()) {
                            assert (InlineSupport.validate(node, this.stateField, native_nativeDecompress__field1_, native_nativeDecompress__field2_, native_nativeDecompress__field3_, native_nativeDecompress__field4_, native_nativeDecompress__field5_, native_nativeDecompress__field6_, native_nativeDecompress__field7_));
                            return ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.doNative(node, arg0, arg1, arg2, arg3, this.native_nativeDecompress_);
                        }
                        if ((state & 0b10) != 0 /* is-active doJava(Node, byte[], int, int, int) */ && !useNative()) {
                            return ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.doJava(node, arg0, arg1, arg2, arg3);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(node, arg0, arg1, arg2, arg3);
                }

                /**
                 * Picks native or Java from the current useNative() result and records the bit on
                 * the host node through stateField.
                 */
                private byte[] executeAndSpecialize(Node node, byte[] arg0, int arg1, int arg2, int arg3) {
                    int state = this.stateField.get(node);
                    if (useNative()) {
                        state |= 0b1 /* add-active doNative(Node, byte[], int, int, int, ZlibNodes.ZlibNativeDecompress) */;
                        this.stateField.set(node, state);
                        assert (InlineSupport.validate(node, this.stateField, this.native_nativeDecompress__field1_, this.native_nativeDecompress__field2_, this.native_nativeDecompress__field3_, this.native_nativeDecompress__field4_, this.native_nativeDecompress__field5_, this.native_nativeDecompress__field6_, this.native_nativeDecompress__field7_));
                        return ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.doNative(node, arg0, arg1, arg2, arg3, this.native_nativeDecompress_);
                    }
                    if (!useNative()) {
                        state |= 0b10 /* add-active doJava(Node, byte[], int, int, int) */;
                        this.stateField.set(node, state);
                        return ZLibModuleBuiltins.DecompressNode.DecompressInnerNode.doJava(node, arg0, arg1, arg2, arg3);
                    }
                    throw new UnsupportedSpecializationException(this, null, node, arg0, arg1, arg2, arg3);
                }

            }

            /**
             * Factory method for the inlined inner node. Its RequiredFields list has to match the
             * constructor's state and reference indices.
             */
            @NeverDefault
            public static ZLibModuleBuiltins.DecompressNode.DecompressInnerNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                    @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
                return new DecompressInnerNodeGen.Inlined(inlineTarget);
            }

        }

        private DecompressNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.DecompressNode> getNodeClass() {
            return ZLibModuleBuiltins.DecompressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the empty argument list is accepted; any other count is rejected with
         * IllegalArgumentException.
         */
        @Override
        public ZLibModuleBuiltins.DecompressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ZLibModuleBuiltins.DecompressNode create() {
            return new DecompressNodeGen();
        }

        public static NodeFactory<ZLibModuleBuiltins.DecompressNode> getInstance() {
            return INSTANCE_;
        }

        private static final DecompressNodeFactory INSTANCE_ = new DecompressNodeFactory();

    }

    /**
     * Converts an argument to the value its specializations return. Bits 0 to 5 of stateBits mark
     * none, doInt, doBool, toInt(long), toInt(PInt) and doOthers. The default value given at
     * construction goes to the superclass.
     */
    @GeneratedBy(ZLibModuleBuiltins.ExpectIntNode.class)
    public static final class ExpectIntNodeGen extends ZLibModuleBuiltins.ExpectIntNode {

        /**
         * Updater on OthersData.others_state_0_, created through OthersData.lookup_() because that
         * field is private to the nested class.
         */
        private static final InlineSupport.StateField OTHERS__EXPECT_INT_NODE_OTHERS_STATE_0_UPDATER = InlineSupport.StateField.create(OthersData.lookup_(), "others_state_0_");

        /**
         * Compilation-final bit set of active specializations. Bits are only ever added.
         */
        @CompilerDirectives.CompilationFinal private int stateBits;
        /**
         * Data node for doOthers. It hosts the inlined PyLongAsIntNode's state and references, and
         * is created only when doOthers first specializes.
         */
        @Node.Child private OthersData others_cache;

        /**
         * Inlined PyLongAsIntNode using bits 0 to 8 of others_state_0_ and two reference slots,
         * all in OthersData. That node is therefore the inlining target passed to doOthers.
         */
        private static final PyLongAsIntNode INLINED_OTHERS_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, OTHERS__EXPECT_INT_NODE_OTHERS_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_asIntNode__field2_", Node.class)));

        private ExpectIntNodeGen(Object defaultValue) {
            super(defaultValue);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object value) {
            int state = stateBits;
            // Zero means nothing has been specialized yet, so the first call goes straight to
            // executeAndSpecialize.
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active none(PNone) */ && value instanceof PNone) {
                    PNone valueCast0_ = (PNone) value;
                    return none(valueCast0_);
                }
                if ((state & 0b10) != 0 /* is-active doInt(int) */ && value instanceof Integer) {
                    int valueCast1_ = (Integer) value;
                    return ZLibModuleBuiltins.ExpectIntNode.doInt(valueCast1_);
                }
                if ((state & 0b100) != 0 /* is-active doBool(boolean) */ && value instanceof Boolean) {
                    boolean valueCast2_ = (Boolean) value;
                    return ZLibModuleBuiltins.ExpectIntNode.doBool(valueCast2_);
                }
                if ((state & 0b1000) != 0 /* is-active toInt(long) */ && value instanceof Long) {
                    long valueCast3_ = (Long) value;
                    return toInt(valueCast3_);
                }
                if ((state & 0b10000) != 0 /* is-active toInt(PInt) */ && value instanceof PInt) {
                    PInt valueCast4_ = (PInt) value;
                    return toInt(valueCast4_);
                }
                // doOthers needs its data node stored and a value that is neither PNone nor an
                // integer as MathGuards judges it. Those values belong to the earlier
                // specializations.
                if ((state & 0b100000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyLongAsIntNode) */) {
                    OthersData s5_ = this.others_cache;
                    if (s5_ != null) {
                        if (!PGuards.isPNone(value) && !MathGuards.isInteger(value)) {
                            // The data node, not this node, is the inlining target, because the
                            // inlined conversion node's fields live there.
                            Node inliningTarget__ = s5_;
                            return ZLibModuleBuiltins.ExpectIntNode.doOthers(frameValue, value, inliningTarget__, INLINED_OTHERS_AS_INT_NODE_);
                        }
                    }
                }
            }

            // No active specialization matched, so compiled code is invalidated before stateBits
            // changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, value);
        }

        /**
         * The order decides precedence: a Boolean reaches doBool before any other check, and only
         * values that miss the five type tests and pass the doOthers guard reach doOthers.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
            int state = stateBits;
            if (value instanceof PNone) {
                PNone valueCast0_ = (PNone) value;
                stateBits = state = state | 0b1 /* add-active none(PNone) */;
                return none(valueCast0_);
            }
            if (value instanceof Integer) {
                int valueCast1_ = (Integer) value;
                stateBits = state = state | 0b10 /* add-active doInt(int) */;
                return ZLibModuleBuiltins.ExpectIntNode.doInt(valueCast1_);
            }
            if (value instanceof Boolean) {
                boolean valueCast2_ = (Boolean) value;
                stateBits = state = state | 0b100 /* add-active doBool(boolean) */;
                return ZLibModuleBuiltins.ExpectIntNode.doBool(valueCast2_);
            }
            if (value instanceof Long) {
                long valueCast3_ = (Long) value;
                stateBits = state = state | 0b1000 /* add-active toInt(long) */;
                return toInt(valueCast3_);
            }
            if (value instanceof PInt) {
                PInt valueCast4_ = (PInt) value;
                stateBits = state = state | 0b10000 /* add-active toInt(PInt) */;
                return toInt(valueCast4_);
            }
            // Creates the OthersData node and inserts it, then uses the fence to publish it before
            // bit 5 is set, so a fast path that sees the bit also sees the node.
            Node inliningTarget__ = null;
            if (!PGuards.isPNone(value) && !MathGuards.isInteger(value)) {
                OthersData s5_ = this.insert(new OthersData());
                inliningTarget__ = s5_;
                VarHandle.storeStoreFence();
                this.others_cache = s5_;
                stateBits = state = state | 0b100000 /* add-active doOthers(VirtualFrame, Object, Node, PyLongAsIntNode) */;
                return ZLibModuleBuiltins.ExpectIntNode.doOthers(frameValue, value, inliningTarget__, INLINED_OTHERS_AS_INT_NODE_);
            }
            // Any value that fails every test, including the doOthers guard, raises
            // UnsupportedSpecializationException.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        @NeverDefault
        public static ZLibModuleBuiltins.ExpectIntNode create(Object defaultValue) {
            return new ExpectIntNodeGen(defaultValue);
        }

        /**
         * Child node that carries the caches of doOthers, so they take no space in
         * ExpectIntNodeGen until needed. DenyReplace prevents replacing it in the tree.
         */
        @GeneratedBy(ZLibModuleBuiltins.ExpectIntNode.class)
        @DenyReplace
        private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

            OthersData() {
            }

            /**
             * Lookup with access to this class's private fields, which the static inline target
             * and updater need.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Bits 0 to 8 of this field and the two Node slots below are owned entirely by the
             * inlined PyLongAsIntNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asIntNode__field2_;

        }

    }

    /**
     * Converts an argument to a byte array. Bits 0 to 3 of stateBits mark handleNone, doBytes,
     * doMemView and error. The default array given to the constructor goes to the superclass.
     */
    @GeneratedBy(ZLibModuleBuiltins.ExpectByteLikeNode.class)
    public static final class ExpectByteLikeNodeGen extends ZLibModuleBuiltins.ExpectByteLikeNode {

        @CompilerDirectives.CompilationFinal private int stateBits;

        /**
         * ToBytesNode shared by doBytes and doMemView, stored once by whichever specializes first.
         */
        @Child private BytesNodes.ToBytesNode b;
        /**
         * Raise node used only by the error specialization.
         */
        @Child private PRaiseNode fallback_raiseNode_;

        private ExpectByteLikeNodeGen(byte[] defaultValue) {
            super(defaultValue);
        }

        /**
         * Lets error run only when no inactive specialization would accept the value. Example:
         * with only bit 3 set and a PMemoryView value, bit 2 is clear, so this returns false and
         * doMemView is activated instead.
         */
        private boolean fallbackGuard_(int state, Object value) {
            if ((state & 0b1) == 0b0 && value instanceof PNone) {
                return false;
            }
            if ((state & 0b10) == 0b0 && value instanceof PBytesLike) {
                return false;
            }
            if ((state & 0b100) == 0b0 && value instanceof PMemoryView) {
                return false;
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object value) {
            int state = stateBits;
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active handleNone(PNone) */ && value instanceof PNone) {
                    PNone valueCast0_ = (PNone) value;
                    return handleNone(valueCast0_);
                }
                // Bytes-like values are converted with the shared ToBytesNode.
                if ((state & 0b10) != 0 /* is-active doBytes(PBytesLike, BytesNodes.ToBytesNode) */ && value instanceof PBytesLike) {
                    PBytesLike valueCast1_ = (PBytesLike) value;
                    BytesNodes.ToBytesNode b_ = this.b;
                    if (b_ != null) {
                        return ZLibModuleBuiltins.ExpectByteLikeNode.doBytes(valueCast1_, b_);
                    }
                }
                // Memory views take their own path, which also receives the frame.
                if ((state & 0b100) != 0 /* is-active doMemView(VirtualFrame, PMemoryView, BytesNodes.ToBytesNode) */ && value instanceof PMemoryView) {
                    PMemoryView memViewCast2_ = (PMemoryView) value;
                    BytesNodes.ToBytesNode b_1 = this.b;
                    if (b_1 != null) {
                        return ZLibModuleBuiltins.ExpectByteLikeNode.doMemView(frameValue, memViewCast2_, b_1);
                    }
                }
                // error is gated by fallbackGuard_, so a value that an inactive specialization
                // handles is respecialized rather than rejected.
                if ((state & 0b1000) != 0 /* is-active error(VirtualFrame, Object, PRaiseNode) */) {
                    PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                    if (raiseNode__ != null && fallbackGuard_(state, value)) {
                        return ZLibModuleBuiltins.ExpectByteLikeNode.error(frameValue, value, raiseNode__);
                    }
                }
            }

            // No active path applies, so compiled code is invalidated before stateBits changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, value);
        }

        /**
         * Respecializes in order: PNone, then bytes-like, then memory view, and error for
         * everything else.
         */
        private byte[] executeAndSpecialize(VirtualFrame frameValue, Object value) {
            int state = stateBits;
            if (value instanceof PNone) {
                PNone valueCast0_ = (PNone) value;
                stateBits = state = state | 0b1 /* add-active handleNone(PNone) */;
                return handleNone(valueCast0_);
            }
            if (value instanceof PBytesLike) {
                PBytesLike valueCast1_ = (PBytesLike) value;
                BytesNodes.ToBytesNode b_;
                // Reuses a converter stored by doMemView if there is one. Otherwise it inserts a
                // new one; a null result is rejected because null means uninitialized.
                BytesNodes.ToBytesNode b__shared = this.b;
                if (b__shared != null) {
                    b_ = b__shared;
                } else {
                    b_ = this.insert((BytesNodes.ToBytesNode.create()));
                    if (b_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.b == null) {
                    VarHandle.storeStoreFence();
                    this.b = b_;
                }
                // Bit 1 is set after the shared converter is published, so the fast path finds
                // both.
                this.stateBits = state = state | 0b10 /* add-active doBytes(PBytesLike, BytesNodes.ToBytesNode) */;
                return ZLibModuleBuiltins.ExpectByteLikeNode.doBytes(valueCast1_, b_);
            }
            if (value instanceof PMemoryView) {
                PMemoryView memViewCast2_ = (PMemoryView) value;
                BytesNodes.ToBytesNode b_1;
                // Same shared-cache steps as the bytes branch, so both specializations end up
                // holding one ToBytesNode.
                BytesNodes.ToBytesNode b_1_shared = this.b;
                if (b_1_shared != null) {
                    b_1 = b_1_shared;
                } else {
                    b_1 = this.insert((BytesNodes.ToBytesNode.create()));
                    if (b_1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.b == null) {
                    VarHandle.storeStoreFence();
                    this.b = b_1;
                }
                this.stateBits = state = state | 0b100 /* add-active doMemView(VirtualFrame, PMemoryView, BytesNodes.ToBytesNode) */;
                return ZLibModuleBuiltins.ExpectByteLikeNode.doMemView(frameValue, memViewCast2_, b_1);
            }
            // Every remaining value reaches error, including null, since each instanceof test
            // above is false for null.
            PRaiseNode raiseNode__;
            raiseNode__ = this.insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.fallback_raiseNode_ = raiseNode__;
            this.stateBits = state = state | 0b1000 /* add-active error(VirtualFrame, Object, PRaiseNode) */;
            return ZLibModuleBuiltins.ExpectByteLikeNode.error(frameValue, value, raiseNode__);
        }

        /**
         * Builds a new node around the given default byte array and never returns null.
         */
        @NeverDefault
        public static ZLibModuleBuiltins.ExpectByteLikeNode create(byte[] defaultValue) {
            return new ExpectByteLikeNodeGen(defaultValue);
        }

    }

    /**
     * Package-private singleton factory for the compressor-object builtin, whose node reads its
     * six arguments through ReadArgumentNode children.
     */
    @GeneratedBy(ZLibModuleBuiltins.CompressObjNode.class)
    static final class CompressObjNodeFactory implements NodeFactory<ZLibModuleBuiltins.CompressObjNode> {

        /**
         * Dispatch for compressobj. Bits 0 to 3 of stateBits mark doNative, doJava, invalid and
         * methodErr. All four need five int arguments and a byte[] sixth argument, and they are
         * told apart by method, useNative() and isValidWBitRange(wbits).
         */
        @GeneratedBy(ZLibModuleBuiltins.CompressObjNode.class)
        static final class CompressObjNodeGen extends ZLibModuleBuiltins.CompressObjNode {

            /**
             * Updater on NativeData.native_state_0_, reached through NativeData.lookup_() because
             * that field is private there.
             */
            private static final InlineSupport.StateField NATIVE__COMPRESS_OBJ_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(NativeData.lookup_(), "native_state_0_");

            /**
             * Argument readers in positional order: level, method, wbits, memLevel, strategy and
             * zdict, matching the casts in execute.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            @CompilerDirectives.CompilationFinal private int stateBits;

            /**
             * Raise node shared by invalid and methodErr, stored once by whichever of them
             * specializes first.
             */
            @Child private PRaiseNode raiseNode;
            /**
             * Data node holding the native specialization's caches. It stays null until doNative
             * first specializes.
             */
            @Node.Child private NativeData native_cache;

            /**
             * Inlined error-handling node using bit 0 of NativeData.native_state_0_ and two of its
             * reference slots. The NativeData node is the inlining target.
             */
            private static final ZlibNodes.ZlibNativeErrorHandling INLINED_NATIVE_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, NATIVE__COMPRESS_OBJ_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(NativeData.lookup_(), "native_errorHandling__field2_", Node.class)));

            /**
             * Applies createCasts to the readers when the array is non-null. Slots past the
             * array's length, or all six when the array is null, stay null, and execute reads all
             * six, so it needs six readers.
             */
            private CompressObjNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = stateBits;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                if (state != 0 /* is-active */) {
                    int levelCast0_;
                    int methodCast1_;
                    int wbitsCast2_;
                    int memLevelCast3_;
                    int strategyCast4_;
                    byte[] zdictCast5_;
                    // The nested checks require five boxed Integers and a byte[] zdict. Any other
                    // combination skips the fast path.
                    if (arguments0Value_ instanceof Integer) {
                        levelCast0_ = (Integer) arguments0Value_;
                        if (arguments1Value_ instanceof Integer) {
                            methodCast1_ = (Integer) arguments1Value_;
                            if (arguments2Value_ instanceof Integer) {
                                wbitsCast2_ = (Integer) arguments2Value_;
                                if (arguments3Value_ instanceof Integer) {
                                    memLevelCast3_ = (Integer) arguments3Value_;
                                    if (arguments4Value_ instanceof Integer) {
                                        strategyCast4_ = (Integer) arguments4Value_;
                                        if (arguments5Value_ instanceof byte[]) {
                                            zdictCast5_ = (byte[]) arguments5Value_;
                                            // The native path also needs the NativeData node
                                            // stored. The caches come from that node and the
                                            // inlining target is the node itself.
                                            if ((state & 0b1) != 0 /* is-active doNative(int, int, int, int, int, byte[], Node, NativeLibrary.InvokeNativeFunction, NativeLibrary.InvokeNativeFunction, ZlibNodes.ZlibNativeErrorHandling, PythonObjectFactory) */) {
                                                NativeData s10_ = this.native_cache;
                                                if (s10_ != null) {
                                                    if (methodCast1_ == 8 && useNative()) {
                                                        Node inliningTarget__ = s10_;
                                                        return ZLibModuleBuiltins.CompressObjNode.doNative(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_, inliningTarget__, s10_.createCompObject_, s10_.compressObjInit_, INLINED_NATIVE_ERROR_HANDLING_, s10_.factory_);
                                                    }
                                                }
                                            }
                                            // Java path: method must be 8, native mode off and
                                            // wbits within isValidWBitRange.
                                            if ((state & 0b10) != 0 /* is-active doJava(int, int, int, int, int, byte[]) */ && methodCast1_ == 8 && !useNative() && ZLibModuleBuiltins.CompressObjNode.isValidWBitRange(wbitsCast2_)) {
                                                return ZLibModuleBuiltins.CompressObjNode.doJava(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_);
                                            }
                                            // Same conditions as doJava but with wbits outside the
                                            // valid range, so the shared raise node reports it.
                                            if ((state & 0b100) != 0 /* is-active invalid(int, int, int, int, int, byte[], PRaiseNode) */) {
                                                PRaiseNode raiseNode_ = this.raiseNode;
                                                if (raiseNode_ != null && methodCast1_ == 8 && !useNative() && !ZLibModuleBuiltins.CompressObjNode.isValidWBitRange(wbitsCast2_)) {
                                                    return ZLibModuleBuiltins.CompressObjNode.invalid(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_, raiseNode_);
                                                }
                                            }
                                            // Any method other than 8 goes to methodErr, whatever
                                            // useNative() and wbits are.
                                            if ((state & 0b1000) != 0 /* is-active methodErr(int, int, int, int, int, byte[], PRaiseNode) */) {
                                                PRaiseNode raiseNode1_ = this.raiseNode;
                                                if (raiseNode1_ != null && methodCast1_ != 8) {
                                                    return ZLibModuleBuiltins.CompressObjNode.methodErr(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_, raiseNode1_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Nothing active matched, so compiled code is invalidated before respecializing
                // with the already-read values.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(Object arguments0Value_, Object arguments1Value_, Object arguments2Value_, Object arguments3Value_, Object arguments4Value_, Object arguments5Value_) {
                int state = stateBits;
                int levelCast0_;
                int methodCast1_;
                int wbitsCast2_;
                int memLevelCast3_;
                int strategyCast4_;
                byte[] zdictCast5_;
                if (arguments0Value_ instanceof Integer) {
                    levelCast0_ = (Integer) arguments0Value_;
                    if (arguments1Value_ instanceof Integer) {
                        methodCast1_ = (Integer) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            wbitsCast2_ = (Integer) arguments2Value_;
                            if (arguments3Value_ instanceof Integer) {
                                memLevelCast3_ = (Integer) arguments3Value_;
                                if (arguments4Value_ instanceof Integer) {
                                    strategyCast4_ = (Integer) arguments4Value_;
                                    if (arguments5Value_ instanceof byte[]) {
                                        zdictCast5_ = (byte[]) arguments5Value_;
                                        Node inliningTarget__ = null;
                                        // A new NativeData is inserted and its three children are
                                        // set directly. A single fence then publishes
                                        // native_cache, so the node and its fields appear together
                                        // before bit 0 is set.
                                        if (methodCast1_ == 8 && useNative()) {
                                            NativeData s10_;
                                            s10_ = this.insert(new NativeData());
                                            inliningTarget__ = s10_;
                                            NativeLibrary.InvokeNativeFunction createCompObject__;
                                            // The two native-call nodes are separate children of
                                            // NativeData and are not shared with any other
                                            // specialization.
                                            createCompObject__ = s10_.insert((NativeLibrary.InvokeNativeFunction.create()));
                                            Objects.requireNonNull(createCompObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s10_.createCompObject_ = createCompObject__;
                                            NativeLibrary.InvokeNativeFunction compressObjInit__;
                                            compressObjInit__ = s10_.insert((NativeLibrary.InvokeNativeFunction.create()));
                                            Objects.requireNonNull(compressObjInit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s10_.compressObjInit_ = compressObjInit__;
                                            PythonObjectFactory factory__;
                                            factory__ = s10_.insert(PythonObjectFactory.create());
                                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s10_.factory_ = factory__;
                                            VarHandle.storeStoreFence();
                                            this.native_cache = s10_;
                                            this.stateBits = state = state | 0b1 /* add-active doNative(int, int, int, int, int, byte[], Node, NativeLibrary.InvokeNativeFunction, NativeLibrary.InvokeNativeFunction, ZlibNodes.ZlibNativeErrorHandling, PythonObjectFactory) */;
                                            return ZLibModuleBuiltins.CompressObjNode.doNative(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_, inliningTarget__, createCompObject__, compressObjInit__, INLINED_NATIVE_ERROR_HANDLING_, factory__);
                                        } else if (methodCast1_ == 8 && !useNative() && ZLibModuleBuiltins.CompressObjNode.isValidWBitRange(wbitsCast2_)) {
                                            this.stateBits = state = state | 0b10 /* add-active doJava(int, int, int, int, int, byte[]) */;
                                            return ZLibModuleBuiltins.CompressObjNode.doJava(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_);
                                        } else if (methodCast1_ == 8 && !useNative() && !ZLibModuleBuiltins.CompressObjNode.isValidWBitRange(wbitsCast2_)) {
                                            PRaiseNode raiseNode_;
                                            // Shared-cache lookup: reuse a raise node methodErr
                                            // stored earlier, else insert one. A null result is
                                            // rejected because null marks the slot as empty.
                                            PRaiseNode raiseNode__shared = this.raiseNode;
                                            if (raiseNode__shared != null) {
                                                raiseNode_ = raiseNode__shared;
                                            } else {
                                                raiseNode_ = this.insert((PRaiseNode.create()));
                                                if (raiseNode_ == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (this.raiseNode == null) {
                                                VarHandle.storeStoreFence();
                                                this.raiseNode = raiseNode_;
                                            }
                                            this.stateBits = state = state | 0b100 /* add-active invalid(int, int, int, int, int, byte[], PRaiseNode) */;
                                            return ZLibModuleBuiltins.CompressObjNode.invalid(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_, raiseNode_);
                                        } else if (methodCast1_ != 8) {
                                            PRaiseNode raiseNode_1;
                                            // Same shared lookup for methodErr, so invalid and
                                            // methodErr end up holding one raise node.
                                            PRaiseNode raiseNode1__shared = this.raiseNode;
                                            if (raiseNode1__shared != null) {
                                                raiseNode_1 = raiseNode1__shared;
                                            } else {
                                                raiseNode_1 = this.insert((PRaiseNode.create()));
                                                if (raiseNode_1 == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (this.raiseNode == null) {
                                                VarHandle.storeStoreFence();
                                                this.raiseNode = raiseNode_1;
                                            }
                                            this.stateBits = state = state | 0b1000 /* add-active methodErr(int, int, int, int, int, byte[], PRaiseNode) */;
                                            return ZLibModuleBuiltins.CompressObjNode.methodErr(levelCast0_, methodCast1_, wbitsCast2_, memLevelCast3_, strategyCast4_, zdictCast5_, raiseNode_1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Raised when an argument has the wrong type. The six reader nodes are passed
                // along so the exception can tie each value to its child.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Holds the caches of doNative so they cost nothing until native compression is
             * specialized. Its private state field and two slots belong to the inlined
             * error-handling node.
             */
            @DenyReplace
            @GeneratedBy(ZLibModuleBuiltins.CompressObjNode.class)
            private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

                NativeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Bit 0 is used by the inlined error handling. The other children are assigned
                 * directly before native_cache is published.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int native_state_0_;
                @Node.Child NativeLibrary.InvokeNativeFunction createCompObject_;
                @Node.Child NativeLibrary.InvokeNativeFunction compressObjInit_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;
                @Node.Child PythonObjectFactory factory_;

            }

        }

        private CompressObjNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.CompressObjNode> getNodeClass() {
            return ZLibModuleBuiltins.CompressObjNode.class;
        }

        /**
         * Six executed children, all ReadArgumentNode, one per compressobj argument.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * One constructor signature taking an array of ReadArgumentNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode array. A null array
         * leaves every reader field null.
         */
        @Override
        public ZLibModuleBuiltins.CompressObjNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ZLibModuleBuiltins.CompressObjNode create(ReadArgumentNode[] arguments) {
            return new CompressObjNodeGen(arguments);
        }

        /**
         * Package-private, and reached through getFactories in the enclosing class.
         */
        static NodeFactory<ZLibModuleBuiltins.CompressObjNode> getInstance() {
            return INSTANCE_;
        }

        private static final CompressObjNodeFactory INSTANCE_ = new CompressObjNodeFactory();

    }

    /**
     * Package-private singleton factory for the decompressor-object builtin, whose node reads two
     * arguments.
     */
    @GeneratedBy(ZLibModuleBuiltins.DecompressObjNode.class)
    static final class DecompressObjNodeFactory implements NodeFactory<ZLibModuleBuiltins.DecompressObjNode> {

        /**
         * Dispatch for decompressobj. Bits 0 to 2 of state_0_ mark doNative, doJava and invalid,
         * and bit 3 belongs to the inlined error-handling node. Both arguments must be an Integer
         * wbits and a byte[] zdict.
         */
        @GeneratedBy(ZLibModuleBuiltins.DecompressObjNode.class)
        static final class DecompressObjNodeGen extends ZLibModuleBuiltins.DecompressObjNode {

            /**
             * Updater over state_0_ used to give the inlined error-handling node its single bit.
             */
            private static final InlineSupport.StateField STATE_0_DecompressObjNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Readers for wbits and zdict, in that order.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * The native caches are stored directly on this node, not in a separate data node.
             * Each is published with its own fence when doNative specializes.
             */
            @Node.Child private NativeLibrary.InvokeNativeFunction native_createCompObject_;
            @Node.Child private NativeLibrary.InvokeNativeFunction native_decompressObjInit_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node native_errorHandling__field2_;
            @Node.Child private PythonObjectFactory native_factory_;
            /**
             * Raise node used only by invalid.
             */
            @Node.Child private PRaiseNode invalid_raiseNode_;

            /**
             * Error-handling node inlined at bit 3 of state_0_ with two reference slots on this
             * node, which therefore serves as the inlining target.
             */
            private static final ZlibNodes.ZlibNativeErrorHandling INLINED_NATIVE_ERROR_HANDLING_ = ZlibNodesFactory.ZlibNativeErrorHandlingNodeGen.inline(InlineSupport.InlineTarget.create(ZlibNodes.ZlibNativeErrorHandling.class, STATE_0_DecompressObjNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_errorHandling__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "native_errorHandling__field2_", Node.class)));

            /**
             * Applies createCasts to a non-null array. Missing slots stay null, while execute
             * reads both readers.
             */
            private DecompressObjNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Mask 0b111 covers only the three specialization bits; bit 3 belongs to the
                // inlined error handling.
                if ((state & 0b111) != 0 /* is-active */) {
                    int wbitsCast0_;
                    byte[] zdictCast1_;
                    if (arguments0Value_ instanceof Integer) {
                        wbitsCast0_ = (Integer) arguments0Value_;
                        if (arguments1Value_ instanceof byte[]) {
                            zdictCast1_ = (byte[]) arguments1Value_;
                            // The native path needs all three native caches stored and useNative()
                            // still true.
                            if ((state & 0b1) != 0 /* is-active doNative(int, byte[], Node, NativeLibrary.InvokeNativeFunction, NativeLibrary.InvokeNativeFunction, ZlibNodes.ZlibNativeErrorHandling, PythonObjectFactory) */) {
                                NativeLibrary.InvokeNativeFunction createCompObject__ = this.native_createCompObject_;
                                if (createCompObject__ != null) {
                                    NativeLibrary.InvokeNativeFunction decompressObjInit__ = this.native_decompressObjInit_;
                                    if (decompressObjInit__ != null) {
                                        PythonObjectFactory factory__ = this.native_factory_;
                                        if (factory__ != null && useNative()) {
                                            Node inliningTarget__ = this;
                                            return doNative(wbitsCast0_, zdictCast1_, inliningTarget__, createCompObject__, decompressObjInit__, INLINED_NATIVE_ERROR_HANDLING_, factory__);
                                        }
                                    }
                                }
                            }
                            // Java path: native mode off and wbits within isValidWBitRange.
                            if ((state & 0b10) != 0 /* is-active doJava(int, byte[]) */ && !useNative() && ZLibModuleBuiltins.DecompressObjNode.isValidWBitRange(wbitsCast0_)) {
                                return doJava(wbitsCast0_, zdictCast1_);
                            }
                            // Native mode off and wbits outside the valid range: the stored raise
                            // node reports it.
                            if ((state & 0b100) != 0 /* is-active invalid(int, byte[], PRaiseNode) */) {
                                PRaiseNode raiseNode__ = this.invalid_raiseNode_;
                                if (raiseNode__ != null && !useNative() && !ZLibModuleBuiltins.DecompressObjNode.isValidWBitRange(wbitsCast0_)) {
                                    return ZLibModuleBuiltins.DecompressObjNode.invalid(wbitsCast0_, zdictCast1_, raiseNode__);
                                }
                            }
                        }
                    }
                }

                // Nothing active matched, so compiled code is invalidated before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            @SuppressWarnings("static-method")
            private Object executeAndSpecialize(Object arguments0Value_, Object arguments1Value_) {
                int state = state_0_;
                int wbitsCast0_;
                byte[] zdictCast1_;
                if (arguments0Value_ instanceof Integer) {
                    wbitsCast0_ = (Integer) arguments0Value_;
                    if (arguments1Value_ instanceof byte[]) {
                        zdictCast1_ = (byte[]) arguments1Value_;
                        // The native caches are created and published one by one, and the bit is
                        // set only after all three are stored.
                        if (useNative()) {
                            NativeLibrary.InvokeNativeFunction createCompObject__;
                            Node inliningTarget__ = this;
                            createCompObject__ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            Objects.requireNonNull(createCompObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.native_createCompObject_ = createCompObject__;
                            NativeLibrary.InvokeNativeFunction decompressObjInit__;
                            decompressObjInit__ = this.insert((NativeLibrary.InvokeNativeFunction.create()));
                            Objects.requireNonNull(decompressObjInit__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.native_decompressObjInit_ = decompressObjInit__;
                            PythonObjectFactory factory__;
                            factory__ = this.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.native_factory_ = factory__;
                            this.state_0_ = state = state | 0b1 /* add-active doNative(int, byte[], Node, NativeLibrary.InvokeNativeFunction, NativeLibrary.InvokeNativeFunction, ZlibNodes.ZlibNativeErrorHandling, PythonObjectFactory) */;
                            return doNative(wbitsCast0_, zdictCast1_, inliningTarget__, createCompObject__, decompressObjInit__, INLINED_NATIVE_ERROR_HANDLING_, factory__);
                        } else if (!useNative() && ZLibModuleBuiltins.DecompressObjNode.isValidWBitRange(wbitsCast0_)) {
                            // doJava caches nothing, so only its bit is recorded.
                            this.state_0_ = state = state | 0b10 /* add-active doJava(int, byte[]) */;
                            return doJava(wbitsCast0_, zdictCast1_);
                        } else if (!useNative() && !ZLibModuleBuiltins.DecompressObjNode.isValidWBitRange(wbitsCast0_)) {
                            PRaiseNode raiseNode__;
                            // The raise node is inserted and published before bit 2, so the fast
                            // path finds it once the bit is visible.
                            raiseNode__ = this.insert((PRaiseNode.create()));
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.invalid_raiseNode_ = raiseNode__;
                            this.state_0_ = state = state | 0b100 /* add-active invalid(int, byte[], PRaiseNode) */;
                            return ZLibModuleBuiltins.DecompressObjNode.invalid(wbitsCast0_, zdictCast1_, raiseNode__);
                        }
                    }
                }
                // Raised when the arguments have the wrong types. Both readers are passed along so
                // the exception can relate each value to its child.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value_, arguments1Value_);
            }

        }

        private DecompressObjNodeFactory() {
        }

        @Override
        public Class<ZLibModuleBuiltins.DecompressObjNode> getNodeClass() {
            return ZLibModuleBuiltins.DecompressObjNode.class;
        }

        /**
         * Two executed children, both ReadArgumentNode.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, either null or a ReadArgumentNode array, and rejects
         * anything else with IllegalArgumentException.
         */
        @Override
        public ZLibModuleBuiltins.DecompressObjNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static ZLibModuleBuiltins.DecompressObjNode create(ReadArgumentNode[] arguments) {
            return new DecompressObjNodeGen(arguments);
        }

        static NodeFactory<ZLibModuleBuiltins.DecompressObjNode> getInstance() {
            return INSTANCE_;
        }

        private static final DecompressObjNodeFactory INSTANCE_ = new DecompressObjNodeFactory();

    }

}
