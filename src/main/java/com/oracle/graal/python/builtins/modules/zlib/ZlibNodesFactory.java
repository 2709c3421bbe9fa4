/*
 * Supplies the cached and uncached forms of the zlib helper nodes: reading a native output buffer,
 * freeing native streams, turning native result codes into Python errors, and running compress and
 * decompress calls. Most nodes are inlined: they keep a small bit state and cached child nodes in
 * fields of a calling node, handed over through an InlineTarget. Each cached execute first tries
 * the specializations whose state bits are set and whose caches are non-null. Otherwise it leaves
 * compiled code, creates and publishes the missing caches, sets the bit, and runs the
 * specialization. The compress and decompress nodes embed a buffer reader and an error handler
 * that use bits 1 and 2 of their own state.
 */
package com.oracle.graal.python.builtins.modules.zlib;

import com.oracle.graal.python.builtins.modules.zlib.ZLibCompObject.NativeZlibCompObject;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.GetNativeBufferNode;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.NativeDeallocation;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibFunctionNativeErrorHandling;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeCompress;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeCompressObj;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeDecompress;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeDecompressObj;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeErrorHandling;
import com.oracle.graal.python.builtins.modules.zlib.ZlibNodes.ZlibNativeErrorMsg;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.NFIZlibSupport;
import com.oracle.graal.python.runtime.NativeLibrary.InvokeNativeFunction;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one holder class per helper node. Callers get an instance through inline(...) when the
 * state lives in a parent's fields, through create() for the two nodes that keep their own fields,
 * or through getUncached() for a shared instance that caches nothing and can be used outside a
 * node tree.
 */
@GeneratedBy(ZlibNodes.class)
public final class ZlibNodesFactory {

    /**
     * Reading the native output buffer takes two native call nodes, one used for the size and one
     * for the bytes. Both are cached together under a single state bit, so they are either both
     * present or the node is still uninitialized.
     */
    @GeneratedBy(ZlibNodes.GetNativeBufferNode.class)
    public static final class GetNativeBufferNodeGen {

        /**
         * Holds no caches, so this one instance serves every caller that has no node tree to store
         * state in.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * The target must supply exactly one state bit and then two node reference slots, in this
         * order. The Inlined constructor binds them by index 0, 1 and 2, so reordering the
         * required fields would attach each cache to the wrong slot.
         */
        @NeverDefault
        public static GetNativeBufferNode inline(@RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)})
                        InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.GetNativeBufferNode.class)
        @DenyReplace
        private static final class Inlined extends GetNativeBufferNode implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<InvokeNativeFunction> getBufferSizeRef;
            private final ReferenceField<InvokeNativeFunction> getBufferRef;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetNativeBufferNode.class);
                // Index 0 is the state slot, one bit wide; indices 1 and 2 must match the two
                // reference fields declared in inline's RequiredFields.
                this.stateField = target.getState(0, 1);
                this.getBufferSizeRef = target.getReference(1, InvokeNativeFunction.class);
                this.getBufferRef = target.getReference(2, InvokeNativeFunction.class);
            }

            @Override
            public byte[] execute(Node encodeNode, Object bufferLengthPtr, int size, PythonContext context) {
                // encodeNode is the node that owns the inlined fields. State and caches are read
                // from it rather than from this object, which is why every field access takes it
                // as an argument.
                int defaultState_ = this.stateField.get(encodeNode);
                // A zero state means nothing is cached yet. The null checks that follow keep a
                // cache that is not yet visible from being used: a reader that sees the bit but a
                // null reference takes the slow path instead of failing.
                if (defaultState_ != 0) {
                    InvokeNativeFunction getBufferSize_ = this.getBufferSizeRef.get(encodeNode);
                    if (getBufferSize_ != null) {
                        InvokeNativeFunction getBuffer_ = this.getBufferRef.get(encodeNode);
                        if (getBuffer_ != null) {
                            // Both roles are filled from the cached slots, so a steady-state call
                            // performs no allocation and no field writes.
                            return GetNativeBufferNode.getBuffer(bufferLengthPtr, size, context, getBufferSize_, getBuffer_);
                        }
                    }
                }
                // Compiled code treated the state as fixed, so it must be left and invalidated
                // before executeAndSpecialize changes that state; otherwise compiled code would
                // keep running the old decision.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(encodeNode, bufferLengthPtr, size, context);
            }

            /**
             * Runs only when the fast path could not be taken. It always builds fresh native call
             * nodes, adopts them under encodeNode, publishes them, and only then sets state bit 0,
             * so a reader that sees the bit also finds the caches.
             */
            private byte[] executeAndSpecialize(Node encodeNode, Object bufferLengthPtr, int size, PythonContext context) {
                int state_ = this.stateField.get(encodeNode);
                // insert adopts the new node as a child of encodeNode, which places it in the
                // owning tree even though the reference is stored through a slot.
                InvokeNativeFunction getBufferSize_ = encodeNode.insert(InvokeNativeFunction.create());
                // A null here would look the same as the uninitialized state and be recreated on
                // every call, so creation must return a real node and a null is rejected at once.
                Objects.requireNonNull(getBufferSize_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // The fence orders the writes that build the new node before the write that
                // publishes it, so a thread that reads the reference sees a fully built node.
                VarHandle.storeStoreFence();
                this.getBufferSizeRef.set(encodeNode, getBufferSize_);
                InvokeNativeFunction getBuffer_ = encodeNode.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(getBuffer_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // Same ordering for the second call node: it is fully built before it becomes
                // reachable through its slot.
                VarHandle.storeStoreFence();
                this.getBufferRef.set(encodeNode, getBuffer_);
                // Setting bit 0 last marks the specialization active. From now on execute takes
                // the fast path whenever both references are non-null.
                state_ = state_ | 0b1;
                this.stateField.set(encodeNode, state_);
                // The first call uses the newly cached nodes in the same routine as every later
                // call, so its result does not depend on whether specialization just happened.
                return GetNativeBufferNode.getBuffer(bufferLengthPtr, size, context, getBufferSize_, getBuffer_);
            }

        }

        @GeneratedBy(ZlibNodes.GetNativeBufferNode.class)
        @DenyReplace
        private static final class Uncached extends GetNativeBufferNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public byte[] execute(Node encodeNode, Object bufferLengthPtr, int size, PythonContext context) {
                // Both native call roles receive an uncached InvokeNativeFunction; encodeNode is
                // not consulted on this path, so any node or null placeholder the caller has is
                // enough.
                return ZlibNodes.GetNativeBufferNode.getBuffer(bufferLengthPtr, size, context, InvokeNativeFunction.getUncached(), InvokeNativeFunction.getUncached());
            }

        }

        /**
         * Returns the shared stateless instance rather than allocating one per call.
         */
        @NeverDefault
        public static GetNativeBufferNode getUncached() {
            return GetNativeBufferNodeGen.UNCACHED;
        }

    }

    /**
     * Frees the native stream of a compression or decompression object, choosing the case by
     * isCompress. The two cases are separate specializations on bits 0 and 1 of a two-bit state,
     * and they share one cached native call node for releasing the stream.
     */
    @GeneratedBy(ZlibNodes.NativeDeallocation.class)
    public static final class NativeDeallocationNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Needs two state bits and two reference slots. Slot 1 holds the shared stream-release
         * call node and slot 2 the DecompressObjData node that carries the decompress case's
         * nested storage.
         */
        @NeverDefault
        public static NativeDeallocation inline(@RequiredFields({@RequiredField(bits = 2, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)})
                        InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.NativeDeallocation.class)
        @DenyReplace
        private static final class Inlined extends NativeDeallocation implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<InvokeNativeFunction> deallocateStreamRef;
            /**
             * Points at a DecompressObjData node adopted under the target; it stays null until the
             * decompress case has been specialized.
             */
            private final ReferenceField<DecompressObjData> decompressObjDataRef;
            /**
             * Reader for the unused-data buffer. Its one state bit and two reference slots live in
             * DecompressObjData, so it only works when that node is passed as its owner.
             */
            private final GetNativeBufferNode decompressObjGetUnusedDataBuffer;
            /**
             * Reader for the unconsumed buffer. It uses bit 1 of the DecompressObjData state,
             * which leaves bit 0 to the unused-data reader.
             */
            private final GetNativeBufferNode decompressObjGetUnconsumedBuffer;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(NativeDeallocation.class);
                // Two bits wide: bit 0 for the compress case and bit 1 for the decompress case.
                this.stateField = target.getState(0, 2);
                this.deallocateStreamRef = target.getReference(1, InvokeNativeFunction.class);
                this.decompressObjDataRef = target.getReference(2, DecompressObjData.class);
                // subUpdater(0, 1) takes bit 0 of decompressObj_state_0_ as the reader's whole
                // state. The two named fields become its size and bytes slots, reached through
                // DecompressObjData's private lookup.
                this.decompressObjGetUnusedDataBuffer = GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, NativeDeallocationNodeGen.DECOMPRESS_OBJ_STATE_FIELD.subUpdater(0, 1),
                                ReferenceField.create(DecompressObjData.lookup(), "decompressObj_getUnusedDataBuffer__field1_", Node.class),
                                ReferenceField.create(DecompressObjData.lookup(), "decompressObj_getUnusedDataBuffer__field2_", Node.class)));
                // The second reader takes bit 1 and its own pair of fields, so the two readers
                // never share state or caches.
                this.decompressObjGetUnconsumedBuffer = GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, NativeDeallocationNodeGen.DECOMPRESS_OBJ_STATE_FIELD.subUpdater(1, 1),
                                ReferenceField.create(DecompressObjData.lookup(), "decompressObj_getUnconsumedBuffer__field1_", Node.class),
                                ReferenceField.create(DecompressObjData.lookup(), "decompressObj_getUnconsumedBuffer__field2_", Node.class)));
            }

            @Override
            public void execute(Node inliningTarget, NativeZlibCompObject comp, PythonContext context, PythonObjectFactory factory, boolean isCompress) {
                // The state is read from inliningTarget, which owns this node's two bits and both
                // reference slots.
                int defaultState_ = this.stateField.get(inliningTarget);
                if (defaultState_ != 0) {
                    // Bit 0 marks the compress case active. It is used only if the shared release
                    // node is present and the call really is for a compressor.
                    if ((defaultState_ & 1) != 0 /* is-active doCompressObj(NativeZlibCompObject, PythonContext, PythonObjectFactory, boolean, InvokeNativeFunction) */) {
                        InvokeNativeFunction deallocateStream_ = this.deallocateStreamRef.get(inliningTarget);
                        if (deallocateStream_ != null) {
                            // isCompress is checked again because a node that has seen both kinds
                            // of object has both bits set, and each bit covers only one value of
                            // the flag.
                            if (isCompress) {
                                ZlibNodes.NativeDeallocation.doCompressObj(comp, context, factory, isCompress, deallocateStream_);
                                return;
                            }
                        }
                    }
                    // Bit 1 marks the decompress case active; both its data node and the shared
                    // release node must be present before it is used.
                    if ((defaultState_ & 2) != 0 /* is-active doDecompressObj(Node, NativeZlibCompObject, PythonContext, PythonObjectFactory, boolean, GetNativeBufferNode, GetNativeBufferNode, InvokeNativeFunction) */) {
                        DecompressObjData s1_ = this.decompressObjDataRef.get(inliningTarget);
                        if (s1_ != null) {
                            InvokeNativeFunction deallocateStream_ = this.deallocateStreamRef.get(inliningTarget);
                            if (deallocateStream_ != null) {
                                if (!isCompress) {
                                    // s1_ is passed in the inlining-target position because the
                                    // two nested readers were bound to fields declared on
                                    // DecompressObjData; passing the outer target would not match
                                    // that layout.
                                    ZlibNodes.NativeDeallocation.doDecompressObj(s1_, comp, context, factory, isCompress, this.decompressObjGetUnusedDataBuffer, this.decompressObjGetUnconsumedBuffer, deallocateStream_);
                                    return;
                                }
                            }
                        }
                    }
                }
                // No active case fits this call, so compiled code is left and invalidated before
                // any state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.executeAndSpecialize(inliningTarget, comp, context, factory, isCompress);
            }

            /**
             * Picks the case from isCompress, fills any missing cache, sets that case's bit and
             * runs it. Bits are only ever added, so a node used for both kinds of object ends with
             * state 0b11 and both fast-path branches.
             */
            private void executeAndSpecialize(Node inliningTarget, NativeZlibCompObject comp, PythonContext context, PythonObjectFactory factory, boolean isCompress) {
                int state_ = this.stateField.get(inliningTarget);
                InvokeNativeFunction deallocateStream_;
                DecompressObjData s1_;
                if (isCompress) {
                    // The release node may already exist from the decompress case. It is reused
                    // rather than replaced, so both cases keep calling the same child.
                    deallocateStream_ = this.deallocateStreamRef.get(inliningTarget);
                    if (deallocateStream_ == null) {
                        deallocateStream_ = inliningTarget.insert(InvokeNativeFunction.create());
                        if (deallocateStream_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publish only while the slot is still empty, so a node already shared with
                    // the other case is never overwritten.
                    if (this.deallocateStreamRef.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.deallocateStreamRef.set(inliningTarget, deallocateStream_);
                    }
                    // Bit 0 is added after the release node is reachable, so the fast path never
                    // sees the bit without its cache.
                    state_ = state_ | 0b1 /* add-active doCompressObj */;
                    this.stateField.set(inliningTarget, state_);
                    ZlibNodes.NativeDeallocation.doCompressObj(comp, context, factory, isCompress, deallocateStream_);
                    return;
                }
                if (!isCompress) {
                    // A new DecompressObjData is created and adopted whenever this case is
                    // specialized; its state starts at zero, so both nested readers begin
                    // uninitialized.
                    s1_ = inliningTarget.insert(new DecompressObjData());
                    deallocateStream_ = this.deallocateStreamRef.get(inliningTarget);
                    if (deallocateStream_ == null) {
                        // A missing release node is adopted under s1_ rather than the target. It
                        // still sits inside the tree, and it is shared with the compress case
                        // through the target's slot 1.
                        deallocateStream_ = s1_.insert(InvokeNativeFunction.create());
                        if (deallocateStream_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // As in the compress branch, an existing shared release node stays in place.
                    if (this.deallocateStreamRef.get(inliningTarget) == null) {
                        this.deallocateStreamRef.set(inliningTarget, deallocateStream_);
                    }
                    // The fence comes before publishing s1_, so a thread that reads the data
                    // reference sees the node and its children fully built.
                    VarHandle.storeStoreFence();
                    this.decompressObjDataRef.set(inliningTarget, s1_);
                    // Bit 1 is set only after both the data node and the release node are
                    // published.
                    state_ = state_ | 0b10 /* add-active doDecompressObj */;
                    this.stateField.set(inliningTarget, state_);
                    ZlibNodes.NativeDeallocation.doDecompressObj(s1_, comp, context, factory, isCompress, this.decompressObjGetUnusedDataBuffer, this.decompressObjGetUnconsumedBuffer, deallocateStream_);
                    return;
                }
                // Reached only when neither branch above returned; the exception carries the node
                // and every argument.
                throw NativeDeallocationNodeGen.newUnsupportedSpecializationException(this, inliningTarget, comp, context, factory, isCompress);
            }

        }

        @GeneratedBy(ZlibNodes.NativeDeallocation.class)
        @DenyReplace
        private static final class Uncached extends NativeDeallocation implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node inliningTarget, NativeZlibCompObject comp, PythonContext context, PythonObjectFactory factory, boolean isCompress) {
                if (isCompress) {
                    ZlibNodes.NativeDeallocation.doCompressObj(comp, context, factory, isCompress, InvokeNativeFunction.getUncached());
                    return;
                }
                if (!isCompress) {
                    ZlibNodes.NativeDeallocation.doDecompressObj(inliningTarget, comp, context, factory, isCompress, GetNativeBufferNodeGen.getUncached(), GetNativeBufferNodeGen.getUncached(), InvokeNativeFunction.getUncached());
                    return;
                }
                throw NativeDeallocationNodeGen.newUnsupportedSpecializationException(this, inliningTarget, comp, context, factory, isCompress);
            }

        }

        /**
         * Holds the decompress case's private inlined storage: one state int whose bits 0 and 1
         * belong to the two buffer readers, and two reference slots per reader. As a Node it is
         * adopted under the target, so the children stored in its slots join the tree.
         */
        @GeneratedBy(ZlibNodes.NativeDeallocation.class)
        @DenyReplace
        private static final class DecompressObjData extends Node implements DSLSupport.SpecializationDataNode {

            // These fields are accessed by name through the inlining support.
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int decompressObj_state_0_;
            /**
             * Slots 1 and 2 of the unused-data reader hold its size and bytes call nodes, in that
             * order.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnusedDataBuffer__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnusedDataBuffer__field2_;
            /**
             * Slots 1 and 2 of the unconsumed-buffer reader, in the same order; they are separate
             * from the unused-data reader's pair.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnconsumedBuffer__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node decompressObj_getUnconsumedBuffer__field2_;

            DecompressObjData() {
            }

            /**
             * Returns a lookup with this class's private access, which StateField.create and
             * ReferenceField.create need in order to reach the private fields by name.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Accessor over the whole decompressObj_state_0_ int; the Inlined constructor splits it
         * into two one-bit sub-updaters, one per reader.
         */
        private static final InlineSupport.StateField DECOMPRESS_OBJ_STATE_FIELD = InlineSupport.StateField.create(DecompressObjData.lookup(), "decompressObj_state_0_");

        /**
         * Builds the exception that records the node and all arguments; the boundary keeps its
         * construction out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node0, Object inliningTarget, Object comp, Object context, Object factory,
                        boolean isCompress) {
            return new UnsupportedSpecializationException(node0, null, inliningTarget, comp, context, factory, isCompress);
        }

        /**
         * Returns the shared stateless instance used outside node trees.
         */
        @NeverDefault
        public static NativeDeallocation getUncached() {
            return NativeDeallocationNodeGen.UNCACHED;
        }

    }

    /**
     * Turns a native result code into an error by delegating to a dispatching child. That child
     * and a native call node are cached together under one state bit, so the inlined form fits
     * exactly into the one-bit sub-state and two slots that the compress and decompress nodes
     * reserve for it.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeErrorHandling.class)
    public static final class ZlibNativeErrorHandlingNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Requires one state bit and two reference slots; the dispatcher goes in slot 1 and the
         * native call node in slot 2.
         */
        @NeverDefault
        public static ZlibNativeErrorHandling inline(@RequiredFields({@RequiredField(bits = 1, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeErrorHandling.class)
        @DenyReplace
        private static final class Inlined extends ZlibNativeErrorHandling implements UnadoptableNode {

            private final StateField stateField;
            /**
             * Slot 1 holds a ZlibFunctionNativeErrorHandling node with its own state field, so its
             * sixteen specialization bits do not use any bits of the parent's state.
             */
            private final ReferenceField<ZlibFunctionNativeErrorHandling> errorHandlingRef;
            private final ReferenceField<InvokeNativeFunction> getErrorFunctionRef;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNativeErrorHandling.class);
                // One bit is enough because this node has a single specialization, doError.
                this.stateField = target.getState(0, 1);
                this.errorHandlingRef = target.getReference(1, ZlibFunctionNativeErrorHandling.class);
                this.getErrorFunctionRef = target.getReference(2, InvokeNativeFunction.class);
            }

            @Override
            public void execute(Node inliningTarget, Object stream, int res, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
                // The state and both slots are read from inliningTarget, which owns them.
                int defaultState_ = this.stateField.get(inliningTarget);
                // Both caches must be non-null even when the bit is set; a null in either sends
                // the call to the slow path.
                if (defaultState_ != 0) {
                    ZlibFunctionNativeErrorHandling errorHandling_ = this.errorHandlingRef.get(inliningTarget);
                    if (errorHandling_ != null) {
                        InvokeNativeFunction getErrorFunction_ = this.getErrorFunctionRef.get(inliningTarget);
                        if (getErrorFunction_ != null) {
                            // doError receives the cached dispatcher and native call node; no
                            // further choice is made here.
                            ZlibNativeErrorHandling.doError(stream, res, nfiZlibSupport, isCompress, errorHandling_, getErrorFunction_);
                            return;
                        }
                    }
                }
                // Compiled code saw the old state as constant, so it is left and invalidated
                // before the slots and bit are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                this.executeAndSpecialize(inliningTarget, stream, res, nfiZlibSupport, isCompress);
            }

            /**
             * Always builds both caches from scratch, adopts them under inliningTarget and
             * publishes each behind a fence before setting bit 0.
             */
            private void executeAndSpecialize(Node inliningTarget, Object stream, int res, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
                int state_ = this.stateField.get(inliningTarget);
                // The dispatcher comes from create(), so it starts with state 0 and builds its own
                // caches the first time it runs.
                ZlibFunctionNativeErrorHandling errorHandling_ = inliningTarget.insert(ZlibFunctionNativeErrorHandlingNodeGen.create());
                Objects.requireNonNull(errorHandling_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // The fence makes the dispatcher fully built before its slot becomes readable by
                // another thread.
                VarHandle.storeStoreFence();
                this.errorHandlingRef.set(inliningTarget, errorHandling_);
                InvokeNativeFunction getErrorFunction_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(getErrorFunction_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // Same ordering for the native call node in slot 2.
                VarHandle.storeStoreFence();
                this.getErrorFunctionRef.set(inliningTarget, getErrorFunction_);
                // Bit 0 is set last, after both slots are filled, so the fast path never sees the
                // bit without its caches.
                state_ = state_ | 0b1 /* add-active SpecializationActive[ZlibNodes.ZlibNativeErrorHandling.doError(Object, int, NFIZlibSupport, boolean, ZlibFunctionNativeErrorHandling, InvokeNativeFunction)] */;
                this.stateField.set(inliningTarget, state_);
                ZlibNativeErrorHandling.doError(stream, res, nfiZlibSupport, isCompress, errorHandling_, getErrorFunction_);
            }

        }

        @GeneratedBy(ZlibNodes.ZlibNativeErrorHandling.class)
        @DenyReplace
        private static final class Uncached extends ZlibNativeErrorHandling implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node inliningTarget, Object stream, int res, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
                // The uncached dispatcher chooses its handler from res on every call without
                // recording anything, so repeated calls with different codes cost the same checks
                // each time.
                ZlibNativeErrorHandling.doError(stream, res, nfiZlibSupport, isCompress, ZlibFunctionNativeErrorHandlingNodeGen.getUncached(), InvokeNativeFunction.getUncached());
            }

        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static ZlibNativeErrorHandling getUncached() {
            return ZlibNativeErrorHandlingNodeGen.UNCACHED;
        }

    }

    /**
     * A regular node that keeps state and caches in its own fields rather than a parent's. It
     * splits on res: -6 goes to doVersionError and any other value to doError. The two share the
     * native call and raise nodes, and doError adds two native call nodes of its own.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeErrorMsg.class)
    public static final class ZlibNativeErrorMsgNodeGen extends ZlibNativeErrorMsg {

        /**
         * Shared by all callers that have no tree to cache into.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 marks doVersionError active and bit 1 marks doError active; compiled code treats
         * the value as a constant.
         */
        private @CompilationFinal int state_;
        /**
         * Shared by both specializations: whichever specializes first creates it, and the other
         * reuses it.
         */
        private @Child InvokeNativeFunction nativeFunction_cached_;
        /**
         * Also shared by both specializations under the same create-once rule.
         */
        private @Child PRaiseNode raiseNode_cached_;
        /**
         * Used only by doError, together with the next field; no other specialization reads them.
         */
        private @Child InvokeNativeFunction doError_hasStreamErrorMsg_cached_;
        private @Child InvokeNativeFunction doError_getStreamErrorMsg_cached_;

        private ZlibNativeErrorMsgNodeGen() {
        }

        @Override
        public void execute(Object stream, int res, TruffleString msg, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
            // The state is read once into a local so both branch tests see the same value.
            int defaultState_ = this.state_;
            if (defaultState_ != 0) {
                // The doVersionError fast path needs its bit and both shared caches. The res test
                // comes after, so an active specialization whose guard fails falls through to the
                // doError check.
                if ((defaultState_ & 0b1) != 0 /* is-active doVersionError(Object, int, TruffleString, NFIZlibSupport, boolean, InvokeNativeFunction, PRaiseNode) */ && (this.nativeFunction_cached_) != null &&
                                (this.raiseNode_cached_) != null) {
                    // -6 is zlib's Z_VERSION_ERROR
                    if ((res == -6)) {
                        ZlibNativeErrorMsg.doVersionError(stream, res, msg, nfiZlibSupport, isCompress, this.nativeFunction_cached_, this.raiseNode_cached_);
                        return;
                    }
                }
                // doError needs all four caches present. Its res guard is the opposite of the one
                // above, so for any res at most one branch can match.
                if ((defaultState_ & 0b10) != 0 /* is-active doError(Object, int, TruffleString, NFIZlibSupport, boolean, PRaiseNode, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction) */ && (this.raiseNode_cached_) != null &&
                                (this.nativeFunction_cached_) != null && (this.doError_hasStreamErrorMsg_cached_) != null && (this.doError_getStreamErrorMsg_cached_) != null) {
                    if ((res != -6)) {
                        ZlibNativeErrorMsg.doError(stream, res, msg, nfiZlibSupport, isCompress, this.raiseNode_cached_, this.nativeFunction_cached_, this.doError_hasStreamErrorMsg_cached_, this.doError_getStreamErrorMsg_cached_);
                        return;
                    }
                }
            }
            // No active specialization fits, so compiled code is left and invalidated before the
            // state and caches change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            this.executeAndSpecialize(stream, res, msg, nfiZlibSupport, isCompress);
        }

        /**
         * Builds the exception recording the node and all arguments, outside compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node node0, Object stream, int res, Object msg, Object nfiZlibSupport, boolean isCompress) {
            return new UnsupportedSpecializationException(node0, null, stream, res, msg, nfiZlibSupport, isCompress);
        }

        /**
         * Chooses the specialization from res alone, fills missing shared caches without replacing
         * existing ones, and adds the matching bit. For example, a node that first sees res -6
         * ends with state 0b01; a later call with any other res adds doError's two caches and
         * leaves state 0b11.
         */
        private void executeAndSpecialize(Object stream, int res, TruffleString msg, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
            int state0 = this.state_;
            // This test matches the guard used on the fast path, so the specialization chosen here
            // is the same one the fast path will later pick for this res.
            if ((res == -6)) {
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                // A shared cache is created only if neither specialization has created it yet.
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publish only if the field is still null, so an instance already shared with
                // doError stays in place.
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Same rule for the raise node: never replace one that doError already uses.
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                // Bit 0 is added after both shared caches are in place.
                state0 = state0 | 0b1 /* add-active SpecializationActive[ZlibNodes.ZlibNativeErrorMsg.doVersionError(Object, int, TruffleString, NFIZlibSupport, boolean, InvokeNativeFunction, PRaiseNode)] */;
                this.state_ = state0;
                ZlibNativeErrorMsg.doVersionError(stream, res, msg, nfiZlibSupport, isCompress, nativeFunction1, raiseNode1);
                return;
            }
            // Every res that fails the test above passes this one; the two guards together cover
            // all int values.
            if ((res != -6)) {
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishing is skipped when doVersionError has already installed the raise node.
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Likewise the native call node stays shared with doVersionError when it already
                // exists.
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                // doError's own caches are always created fresh, since no other specialization
                // shares them and they are only created when this specialization becomes active.
                InvokeNativeFunction doError_hasStreamErrorMsg_cached__ = insert(InvokeNativeFunction.create());
                Objects.requireNonNull(doError_hasStreamErrorMsg_cached__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // The fence orders construction before publication for each of doError's exclusive
                // caches.
                VarHandle.storeStoreFence();
                this.doError_hasStreamErrorMsg_cached_ = doError_hasStreamErrorMsg_cached__;
                InvokeNativeFunction doError_getStreamErrorMsg_cached__ = insert(InvokeNativeFunction.create());
                Objects.requireNonNull(doError_getStreamErrorMsg_cached__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.doError_getStreamErrorMsg_cached_ = doError_getStreamErrorMsg_cached__;
                // Bit 1 is set last, after all four caches are reachable.
                state0 = state0 | 0b10 /* add-active SpecializationActive[ZlibNodes.ZlibNativeErrorMsg.doError(Object, int, TruffleString, NFIZlibSupport, boolean, PRaiseNode, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction)] */;
                this.state_ = state0;
                ZlibNativeErrorMsg.doError(stream, res, msg, nfiZlibSupport, isCompress, raiseNode1, nativeFunction1, doError_hasStreamErrorMsg_cached__, doError_getStreamErrorMsg_cached__);
                return;
            }
            // Reached only when neither res branch returned.
            throw ZlibNativeErrorMsgNodeGen.newUnsupportedSpecializationException(this, stream, res, msg, nfiZlibSupport, isCompress);
        }

        /**
         * Each call returns a new node with state 0, so its first execute always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static ZlibNativeErrorMsg create() {
            return new ZlibNativeErrorMsgNodeGen();
        }

        /**
         * Returns the shared instance that caches nothing.
         */
        @NeverDefault
        public static ZlibNativeErrorMsg getUncached() {
            return ZlibNativeErrorMsgNodeGen.UNCACHED;
        }

        @GeneratedBy(ZlibNodes.ZlibNativeErrorMsg.class)
        @DenyReplace
        private static final class Uncached extends ZlibNativeErrorMsg implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Object stream, int res, TruffleString msg, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
                // Same -6 test as the cached path, so both forms pick the same handler for the
                // same code.
                if ((res == -6)) {
                    ZlibNativeErrorMsg.doVersionError(stream, res, msg, nfiZlibSupport, isCompress, InvokeNativeFunction.getUncached(), PRaiseNode.getUncached());
                    return;
                }
                if ((res != -6)) {
                    // Three separate uncached native call arguments fill the shared role and
                    // doError's two exclusive roles.
                    ZlibNativeErrorMsg.doError(stream, res, msg, nfiZlibSupport, isCompress, PRaiseNode.getUncached(), InvokeNativeFunction.getUncached(), InvokeNativeFunction.getUncached(), InvokeNativeFunction.getUncached());
                    return;
                }
                throw ZlibNativeErrorMsgNodeGen.newUnsupportedSpecializationException(this, stream, res, msg, nfiZlibSupport, isCompress);
            }

        }
    }

    /**
     * Runs one compress step on an existing compression object. Its three state bits are split:
     * bit 0 for its single specialization, bit 1 for the embedded buffer reader and bit 2 for the
     * embedded error handler. Its five reference slots hold the compress call node and the two
     * nested pairs.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeCompressObj.class)
    public static final class ZlibNativeCompressObjNodeGen {

        /**
         * The order is fixed: the state, then the compress call node, then the reader's two slots,
         * then the handler's two slots; the constructor binds them by index 0 to 5.
         */
        @NeverDefault
        public static ZlibNativeCompressObj inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeCompressObj.class)
        @DenyReplace
        private static final class Inlined extends ZlibNativeCompressObj implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<InvokeNativeFunction> compressObjRef;
            /**
             * Raw slots passed on to the nested reader; they are typed as Node because the reader
             * decides what they hold.
             */
            private final ReferenceField<Node> getBufferField1;
            private final ReferenceField<Node> getBufferField2;
            /**
             * Raw slots passed on to the nested error handler, which stores its dispatcher and
             * native call node there.
             */
            private final ReferenceField<Node> errorHandlingField1;
            private final ReferenceField<Node> errorHandlingField2;
            private final GetNativeBufferNode getBuffer;
            private final ZlibNativeErrorHandling errorHandling;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNativeCompressObj.class);
                // Three bits wide; the two nested nodes are given bits 1 and 2 of this same field
                // below.
                this.stateField = target.getState(0, 3);
                this.compressObjRef = target.getReference(1, InvokeNativeFunction.class);
                this.getBufferField1 = target.getReference(2, Node.class);
                this.getBufferField2 = target.getReference(3, Node.class);
                this.errorHandlingField1 = target.getReference(4, Node.class);
                this.errorHandlingField2 = target.getReference(5, Node.class);
                // subUpdater(1, 1) gives the reader bit 1 of this node's state as its whole
                // one-bit state, so when the reader specializes it sets bit 1 here without
                // touching bit 0.
                this.getBuffer = GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, stateField.subUpdater(1, 1), getBufferField1, getBufferField2));
                // The handler gets bit 2 and the last two slots; together with bit 0 the three
                // bits make up the state requested in inline.
                this.errorHandling = ZlibNativeErrorHandlingNodeGen.inline(InlineTarget.create(ZlibNativeErrorHandling.class, stateField.subUpdater(2, 1), errorHandlingField1, errorHandlingField2));
            }

            @Override
            public byte[] execute(Node inliningTarget, NativeZlibCompObject comp, PythonContext context, byte[] input, int mode) {
                // A non-zero state can also come from the nested nodes alone, so bit 0 is tested
                // separately below.
                int defaultState_ = this.stateField.get(inliningTarget);
                if (defaultState_ != 0) {
                    // Bit 0 marks the compress specialization; the reader and handler check their
                    // own bits when they run.
                    if ((defaultState_ & 0b1) != 0 /* is-active nativeCompress(Node, NativeZlibCompObject, PythonContext, byte[], int, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling) */) {
                        InvokeNativeFunction compressObj_ = this.compressObjRef.get(inliningTarget);
                        if (compressObj_ != null) {
                            // Under assertions, checks that every field used by this node and its
                            // two nested nodes belongs to inliningTarget; stateField appears twice
                            // because both nested nodes take their bits from it.
                            assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                            // The nested reader and handler are passed as objects, and
                            // inliningTarget goes with them so they can reach their slots.
                            return ZlibNativeCompressObj.nativeCompress(inliningTarget, comp, context, input, mode, compressObj_, this.getBuffer, this.errorHandling);
                        }
                    }
                }
                // Leaves compiled code and invalidates it before bit 0 and the compress call slot
                // are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(inliningTarget, comp, context, input, mode);
            }

            /**
             * Only the compress call node is cached here; the nested reader and handler specialize
             * themselves the first time they are executed, setting bits 1 and 2.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, NativeZlibCompObject comp, PythonContext context, byte[] input, int mode) {
                int state_ = this.stateField.get(inliningTarget);
                InvokeNativeFunction compressObj_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(compressObj_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // The fence makes the call node fully built before its slot is published.
                VarHandle.storeStoreFence();
                this.compressObjRef.set(inliningTarget, compressObj_);
                // Bit 0 is set with an OR so any bits already set by the nested nodes are kept.
                state_ = state_ | 0b1 /* add-active SpecializationActive[ZlibNativeCompressObj.nativeCompress(Node, NativeZlibCompObject, PythonContext, byte[], int, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling)] */;
                this.stateField.set(inliningTarget, state_);
                assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                return ZlibNativeCompressObj.nativeCompress(inliningTarget, comp, context, input, mode, compressObj_, this.getBuffer, this.errorHandling);
            }

        }

    }

    /**
     * Maps the function code res to one of fifteen handlers that raise errors, one state bit each
     * in bits 0 to 14, with bit 15 for a fallback used for any other code. The raise node, native
     * call node, message node and formatter are shared by all handlers; each handler uses only
     * those it takes as arguments.
     */
    @GeneratedBy(ZlibNodes.ZlibFunctionNativeErrorHandling.class)
    public static final class ZlibFunctionNativeErrorHandlingNodeGen extends ZlibFunctionNativeErrorHandling {

        /**
         * Shared by every caller without a node tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bits 0 to 14 follow the order of the checks in execute, and bit 15 marks the fallback,
         * so a node that has seen every kind of code holds all sixteen bits.
         */
        private @CompilationFinal int state_;
        /**
         * Created by the first handler that needs it and reused by every later one; all four cache
         * fields follow this rule.
         */
        private @Child PRaiseNode raiseNode_cached_;
        /**
         * Native call node shared by the handlers that take one; the message-only handlers never
         * create it.
         */
        private @Child InvokeNativeFunction nativeFunction_cached_;
        /**
         * A ZlibNativeErrorMsg made with create(), so its own -6 split and caches are kept apart
         * from this node's state.
         */
        private @Child ZlibNativeErrorMsg errorMsg_cached_;
        /**
         * Formatter shared by the handlers that build a formatted message.
         */
        private @Child SimpleTruffleStringFormatNode format_cached_;

        private ZlibFunctionNativeErrorHandlingNodeGen() {
        }

        // The fallback applies only to function codes whose specialization was never activated.
        private boolean fallbackGuard_(int state, Object stream, int res, int res1, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
            // The guard returns false as soon as res equals a code whose handler bit is still
            // clear, which sends the first occurrence of that code to executeAndSpecialize instead
            // of the fallback. Example: with state 0b1000000000000001 and res 104, the first test
            // passes because bit 0 is set, the second finds bit 1 clear and res matching, so the
            // result is false.
            if (!((state & 0b1) != 0 /* is-active deflateInitError */) && (res == 101)) {
                return false;
            }
            if (!((state & 0b10) != 0 /* is-active deflateObjInitError */) && (res == 104)) {
                return false;
            }
            if (!((state & 0b100) != 0 /* is-active deflateCopyError */) && (res == 106)) {
                return false;
            }
            if (!((state & 0b1000) != 0 /* is-active inflateCopyError */) && (res == 206)) {
                return false;
            }
            if (!((state & 0b10000) != 0 /* is-active deflateDictError */) && (res == 103)) {
                return false;
            }
            if (!((state & 0b100000) != 0 /* is-active inflateInitError */) && (res == 201)) {
                return false;
            }
            if (!((state & 0b1000000) != 0 /* is-active inflateObjInitError */) && (res == 204)) {
                return false;
            }
            if (!((state & 0b10000000) != 0 /* is-active inflateDictError */) && (res == 203)) {
                return false;
            }
            if (!((state & 0b100000000) != 0 /* is-active deflateEndError */) && (res == 102)) {
                return false;
            }
            if (!((state & 0b1000000000) != 0 /* is-active inflateEndError */) && (res == 202)) {
                return false;
            }
            if (!((state & 0b10000000000) != 0 /* is-active deflateError */) && (res == 107)) {
                return false;
            }
            if (!((state & 0b100000000000) != 0 /* is-active inflateError */) && (res == 207)) {
                return false;
            }
            if (!((state & 0b1000000000000) != 0 /* is-active deflateFlushError */) && (res == 105)) {
                return false;
            }
            if (!((state & 0b10000000000000) != 0 /* is-active inflateFlushError */) && (res == 205)) {
                return false;
            }
            // The last code tested is 999, which executeAndSpecialize pairs with memError on bit
            // 14.
            if (!((state & 0b100000000000000) != 0 /* is-active memError */) && (res == 999)) {
                return false;
            }
            // Reached when res is none of the fifteen codes, or when every matching handler is
            // already active; with res 42 and any state, every test passes and the fallback is
            // allowed.
            return true;
        }

        @Override
        public void execute(Object stream, int res, int res1, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
            // The state is read once so all sixteen branch tests see the same value.
            int defaultState_ = this.state_;
            if (defaultState_ != 0) {
                // Each branch tests the handler bit and the caches that handler needs, then res.
                // An active handler whose code does not match falls through to the next branch, so
                // the branch order has no effect on which handler runs.
                if ((defaultState_ & 0b1) != 0 /* is-active deflateInitError */ &&
                                (this.raiseNode_cached_) != null && (this.nativeFunction_cached_) != null && (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 101)) {
                        ZlibFunctionNativeErrorHandling.deflateInitError(stream, res, res1, nfiZlibSupport, isCompress, this.raiseNode_cached_, this.nativeFunction_cached_, this.errorMsg_cached_, this.format_cached_);
                        return;
                    }
                }
                // Same four caches as the branch above, keyed on code 104.
                if ((defaultState_ & 0b10) != 0 /* is-active deflateObjInitError */ &&
                                (this.raiseNode_cached_) != null && (this.nativeFunction_cached_) != null && (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 104)) {
                        ZlibFunctionNativeErrorHandling.deflateObjInitError(stream, res, res1, nfiZlibSupport, isCompress, this.raiseNode_cached_, this.nativeFunction_cached_, this.errorMsg_cached_,
                                        this.format_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b100) != 0 /* is-active deflateCopyError */ &&
                                (this.raiseNode_cached_) != null && (this.nativeFunction_cached_) != null && (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 106)) {
                        ZlibFunctionNativeErrorHandling.deflateCopyError(stream, res, res1, nfiZlibSupport, isCompress, this.raiseNode_cached_, this.nativeFunction_cached_, this.errorMsg_cached_,
                                        this.format_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b1000) != 0 /* is-active inflateCopyError */ &&
                                (this.raiseNode_cached_) != null && (this.nativeFunction_cached_) != null && (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 206)) {
                        ZlibFunctionNativeErrorHandling.inflateCopyError(stream, res, res1, nfiZlibSupport, isCompress, this.raiseNode_cached_, this.nativeFunction_cached_, this.errorMsg_cached_,
                                        this.format_cached_);
                        return;
                    }
                }
                // deflateDictError needs only the native call node and the raise node, so only
                // those two are checked.
                if ((defaultState_ & 0b10000) != 0 /* is-active deflateDictError */ && (this.nativeFunction_cached_) != null &&
                                (this.raiseNode_cached_) != null) {
                    if ((res == 103)) {
                        ZlibFunctionNativeErrorHandling.deflateDictError(stream, res, res1, nfiZlibSupport, isCompress, this.nativeFunction_cached_, this.raiseNode_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b100000) != 0 /* is-active inflateInitError */ &&
                                (this.raiseNode_cached_) != null && (this.nativeFunction_cached_) != null && (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 201)) {
                        ZlibFunctionNativeErrorHandling.inflateInitError(stream, res, res1, nfiZlibSupport, isCompress, this.raiseNode_cached_, this.nativeFunction_cached_, this.errorMsg_cached_,
                                        this.format_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b1000000) != 0 /* is-active inflateObjInitError */ &&
                                (this.raiseNode_cached_) != null && (this.nativeFunction_cached_) != null && (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 204)) {
                        ZlibFunctionNativeErrorHandling.inflateObjInitError(stream, res, res1, nfiZlibSupport, isCompress, this.raiseNode_cached_, this.nativeFunction_cached_, this.errorMsg_cached_,
                                        this.format_cached_);
                        return;
                    }
                }
                // inflateDictError takes only the message node, so that is the only cache
                // required.
                if ((defaultState_ & 0b10000000) != 0 /* is-active inflateDictError */ &&
                                (this.errorMsg_cached_) != null) {
                    if ((res == 203)) {
                        ZlibFunctionNativeErrorHandling.inflateDictError(stream, res, res1, nfiZlibSupport, isCompress, this.errorMsg_cached_);
                        return;
                    }
                }
                // The end, deflate and inflate handlers need the message node and the formatter
                // but no raise or native call node.
                if ((defaultState_ & 0b100000000) != 0 /* is-active deflateEndError */ &&
                                (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 102)) {
                        ZlibFunctionNativeErrorHandling.deflateEndError(stream, res, res1, nfiZlibSupport, isCompress, this.errorMsg_cached_, this.format_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b1000000000) != 0 /* is-active inflateEndError */ &&
                                (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 202)) {
                        ZlibFunctionNativeErrorHandling.inflateEndError(stream, res, res1, nfiZlibSupport, isCompress, this.errorMsg_cached_, this.format_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b10000000000) != 0 /* is-active deflateError */ &&
                                (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 107)) {
                        ZlibFunctionNativeErrorHandling.deflateError(stream, res, res1, nfiZlibSupport, isCompress, this.errorMsg_cached_, this.format_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b100000000000) != 0 /* is-active inflateError */ &&
                                (this.errorMsg_cached_) != null && (this.format_cached_) != null) {
                    if ((res == 207)) {
                        ZlibFunctionNativeErrorHandling.inflateError(stream, res, res1, nfiZlibSupport, isCompress, this.errorMsg_cached_, this.format_cached_);
                        return;
                    }
                }
                // The flush handlers need only the message node.
                if ((defaultState_ & 0b1000000000000) != 0 /* is-active deflateFlushError */ &&
                                (this.errorMsg_cached_) != null) {
                    if ((res == 105)) {
                        ZlibFunctionNativeErrorHandling.deflateFlushError(stream, res, res1, nfiZlibSupport, isCompress, this.errorMsg_cached_);
                        return;
                    }
                }
                if ((defaultState_ & 0b10000000000000) != 0 /* is-active inflateFlushError */ &&
                                (this.errorMsg_cached_) != null) {
                    if ((res == 205)) {
                        ZlibFunctionNativeErrorHandling.inflateFlushError(stream, res, res1, nfiZlibSupport, isCompress, this.errorMsg_cached_);
                        return;
                    }
                }
                // memError needs the native call and raise nodes, like deflateDictError.
                if ((defaultState_ & 0b100000000000000) != 0 /* is-active memError */ && (this.nativeFunction_cached_) != null &&
                                (this.raiseNode_cached_) != null) {
                    if ((res == 999)) {
                        ZlibFunctionNativeErrorHandling.memError(stream, res, res1, nfiZlibSupport, isCompress, this.nativeFunction_cached_, this.raiseNode_cached_);
                        return;
                    }
                }
                // The fallback is tried last and only when the guard confirms that res is not a
                // code whose handler is still inactive.
                if ((defaultState_ & 0b1000000000000000) != 0 /* is-active fallback */ && this.fallbackGuard_(defaultState_, stream, res, res1, nfiZlibSupport, isCompress)) {
                    fallback(stream, res, res1, nfiZlibSupport, isCompress);
                    return;
                }
            }
            // Nothing active matched, so compiled code is left and invalidated before a new bit is
            // set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            this.executeAndSpecialize(stream, res, res1, nfiZlibSupport, isCompress);
        }

        /**
         * Tests res against the fifteen codes in the same order as execute and specializes the
         * first match; any other code activates the fallback, which needs no caches. Each handler
         * is keyed by a distinct code, so bits only accumulate and no handler ever replaces
         * another.
         */
        private void executeAndSpecialize(Object stream, int res, int res1, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
            int state0 = this.state_;
            if ((res == 101)) {
                // Reuses an existing shared raise node or adopts a new one; the same
                // reuse-or-create step repeats for each cache below and in every later branch.
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishing is skipped when the field is already set, so a shared cache installed
                // by an earlier handler is never replaced.
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                // The formatter is created the same way; it is shared by every handler that
                // formats messages.
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                // Bit 0 is added only after all four shared caches are reachable, so the fast path
                // finds them when it sees the bit.
                state0 = state0 | 0b1 /* add-active deflateInitError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.deflateInitError(stream, res, res1, nfiZlibSupport, isCompress, raiseNode1, nativeFunction1, errorMsg1, format1);
                return;
            }
            // Code 104 takes the same four caches and sets bit 1 for deflateObjInitError.
            if ((res == 104)) {
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b10 /* add-active deflateObjInitError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.deflateObjInitError(stream, res, res1, nfiZlibSupport, isCompress, raiseNode1, nativeFunction1, errorMsg1, format1);
                return;
            }
            // Code 106 takes the same four caches and sets bit 2 for deflateCopyError.
            if ((res == 106)) {
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b100 /* add-active deflateCopyError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.deflateCopyError(stream, res, res1, nfiZlibSupport, isCompress, raiseNode1, nativeFunction1, errorMsg1, format1);
                return;
            }
            // Code 206 takes the same four caches and sets bit 3 for inflateCopyError.
            if ((res == 206)) {
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b1000 /* add-active inflateCopyError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.inflateCopyError(stream, res, res1, nfiZlibSupport, isCompress, raiseNode1, nativeFunction1, errorMsg1, format1);
                return;
            }
            // Code 103 needs only the native call node and the raise node, created in that order,
            // and sets bit 4 for deflateDictError.
            if ((res == 103)) {
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                state0 = state0 | 0b10000 /* add-active deflateDictError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.deflateDictError(stream, res, res1, nfiZlibSupport, isCompress, nativeFunction1, raiseNode1);
                return;
            }
            // Code 201 takes all four shared caches and sets bit 5 for inflateInitError.
            if ((res == 201)) {
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b100000 /* add-active inflateInitError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.inflateInitError(stream, res, res1, nfiZlibSupport, isCompress, raiseNode1, nativeFunction1, errorMsg1, format1);
                return;
            }
            // Code 204 takes all four shared caches and sets bit 6 for inflateObjInitError.
            if ((res == 204)) {
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b1000000 /* add-active inflateObjInitError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.inflateObjInitError(stream, res, res1, nfiZlibSupport, isCompress, raiseNode1, nativeFunction1, errorMsg1, format1);
                return;
            }
            // Code 203 needs only the message node and sets bit 7 for inflateDictError.
            if ((res == 203)) {
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                state0 = state0 | 0b10000000 /* add-active inflateDictError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.inflateDictError(stream, res, res1, nfiZlibSupport, isCompress, errorMsg1);
                return;
            }
            // Code 102 needs the message node and the formatter and sets bit 8 for
            // deflateEndError.
            if ((res == 102)) {
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b100000000 /* add-active deflateEndError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.deflateEndError(stream, res, res1, nfiZlibSupport, isCompress, errorMsg1, format1);
                return;
            }
            // Code 202 needs the message node and the formatter and sets bit 9 for
            // inflateEndError.
            if ((res == 202)) {
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b1000000000 /* add-active inflateEndError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.inflateEndError(stream, res, res1, nfiZlibSupport, isCompress, errorMsg1, format1);
                return;
            }
            // Code 107 needs the message node and the formatter and sets bit 10 for deflateError.
            if ((res == 107)) {
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b10000000000 /* add-active deflateError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.deflateError(stream, res, res1, nfiZlibSupport, isCompress, errorMsg1, format1);
                return;
            }
            // Code 207 needs the message node and the formatter and sets bit 11 for inflateError.
            if ((res == 207)) {
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                SimpleTruffleStringFormatNode format1 = this.format_cached_;
                if (format1 == null) {
                    format1 = insert(SimpleTruffleStringFormatNodeGen.create());
                    if (format1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.format_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.format_cached_ = format1;
                }
                state0 = state0 | 0b100000000000 /* add-active inflateError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.inflateError(stream, res, res1, nfiZlibSupport, isCompress, errorMsg1, format1);
                return;
            }
            // Code 105 needs only the message node and sets bit 12 for deflateFlushError.
            if ((res == 105)) {
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                state0 = state0 | 0b1000000000000 /* add-active deflateFlushError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.deflateFlushError(stream, res, res1, nfiZlibSupport, isCompress, errorMsg1);
                return;
            }
            // Code 205 needs only the message node and sets bit 13 for inflateFlushError.
            if ((res == 205)) {
                ZlibNativeErrorMsg errorMsg1 = this.errorMsg_cached_;
                if (errorMsg1 == null) {
                    errorMsg1 = insert(ZlibNativeErrorMsgNodeGen.create());
                    if (errorMsg1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.errorMsg_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.errorMsg_cached_ = errorMsg1;
                }
                state0 = state0 | 0b10000000000000 /* add-active inflateFlushError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.inflateFlushError(stream, res, res1, nfiZlibSupport, isCompress, errorMsg1);
                return;
            }
            // Code 999 needs the native call and raise nodes and sets bit 14 for memError.
            if ((res == 999)) {
                InvokeNativeFunction nativeFunction1 = this.nativeFunction_cached_;
                if (nativeFunction1 == null) {
                    nativeFunction1 = insert(InvokeNativeFunction.create());
                    if (nativeFunction1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.nativeFunction_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.nativeFunction_cached_ = nativeFunction1;
                }
                PRaiseNode raiseNode1 = this.raiseNode_cached_;
                if (raiseNode1 == null) {
                    raiseNode1 = insert(PRaiseNode.create());
                    if (raiseNode1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode_cached_ == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode_cached_ = raiseNode1;
                }
                state0 = state0 | 0b100000000000000 /* add-active memError */;
                this.state_ = state0;
                ZlibFunctionNativeErrorHandling.memError(stream, res, res1, nfiZlibSupport, isCompress, nativeFunction1, raiseNode1);
                return;
            }
            // No code matched. Bit 15 is set and the fallback runs directly; it needs no cache, so
            // nothing has to be published before the state write.
            state0 = state0 | 0b1000000000000000 /* add-active fallback */;
            this.state_ = state0;
            fallback(stream, res, res1, nfiZlibSupport, isCompress);
        }

        /**
         * Each call returns a new node with state 0 and no caches, so its first execute always
         * specializes.
         */
        @NeverDefault
        public static ZlibFunctionNativeErrorHandling create() {
            return new ZlibFunctionNativeErrorHandlingNodeGen();
        }

        /**
         * Returns the shared instance that caches nothing.
         */
        @NeverDefault
        public static ZlibFunctionNativeErrorHandling getUncached() {
            return ZlibFunctionNativeErrorHandlingNodeGen.UNCACHED;
        }

        @GeneratedBy(ZlibNodes.ZlibFunctionNativeErrorHandling.class)
        @DenyReplace
        private static final class Uncached extends ZlibFunctionNativeErrorHandling implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Object stream, int res, int res1, NFIZlibSupport nfiZlibSupport, boolean isCompress) {
                if ((res == 101)) {
                    ZlibFunctionNativeErrorHandling.deflateInitError(stream, res, res1, nfiZlibSupport, isCompress, PRaiseNode.getUncached(), InvokeNativeFunction.getUncached(), ZlibNativeErrorMsgNodeGen.getUncached(),
                                    SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 104)) {
                    ZlibFunctionNativeErrorHandling.deflateObjInitError(stream, res, res1, nfiZlibSupport, isCompress, PRaiseNode.getUncached(), InvokeNativeFunction.getUncached(), ZlibNativeErrorMsgNodeGen.getUncached(),
                                    SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 106)) {
                    ZlibFunctionNativeErrorHandling.deflateCopyError(stream, res, res1, nfiZlibSupport, isCompress, PRaiseNode.getUncached(), InvokeNativeFunction.getUncached(), ZlibNativeErrorMsgNodeGen.getUncached(),
                                    SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 206)) {
                    ZlibFunctionNativeErrorHandling.inflateCopyError(stream, res, res1, nfiZlibSupport, isCompress, PRaiseNode.getUncached(), InvokeNativeFunction.getUncached(), ZlibNativeErrorMsgNodeGen.getUncached(),
                                    SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 103)) {
                    ZlibFunctionNativeErrorHandling.deflateDictError(stream, res, res1, nfiZlibSupport, isCompress, InvokeNativeFunction.getUncached(), PRaiseNode.getUncached());
                    return;
                }
                if ((res == 201)) {
                    ZlibFunctionNativeErrorHandling.inflateInitError(stream, res, res1, nfiZlibSupport, isCompress, PRaiseNode.getUncached(), InvokeNativeFunction.getUncached(), ZlibNativeErrorMsgNodeGen.getUncached(),
                                    SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 204)) {
                    ZlibFunctionNativeErrorHandling.inflateObjInitError(stream, res, res1, nfiZlibSupport, isCompress, PRaiseNode.getUncached(), InvokeNativeFunction.getUncached(), ZlibNativeErrorMsgNodeGen.getUncached(),
                                    SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 203)) {
                    ZlibFunctionNativeErrorHandling.inflateDictError(stream, res, res1, nfiZlibSupport, isCompress, ZlibNativeErrorMsgNodeGen.getUncached());
                    return;
                }
                if ((res == 102)) {
                    ZlibFunctionNativeErrorHandling.deflateEndError(stream, res, res1, nfiZlibSupport, isCompress, ZlibNativeErrorMsgNodeGen.getUncached(), SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 202)) {
                    ZlibFunctionNativeErrorHandling.inflateEndError(stream, res, res1, nfiZlibSupport, isCompress, ZlibNativeErrorMsgNodeGen.getUncached(), SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 107)) {
                    ZlibFunctionNativeErrorHandling.deflateError(stream, res, res1, nfiZlibSupport, isCompress, ZlibNativeErrorMsgNodeGen.getUncached(), SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 207)) {
                    ZlibFunctionNativeErrorHandling.inflateError(stream, res, res1, nfiZlibSupport, isCompress, ZlibNativeErrorMsgNodeGen.getUncached(), SimpleTruffleStringFormatNode.getUncached());
                    return;
                }
                if ((res == 105)) {
                    ZlibFunctionNativeErrorHandling.deflateFlushError(stream, res, res1, nfiZlibSupport, isCompress, ZlibNativeErrorMsgNodeGen.getUncached());
                    return;
                }
                if ((res == 205)) {
                    ZlibFunctionNativeErrorHandling.inflateFlushError(stream, res, res1, nfiZlibSupport, isCompress, ZlibNativeErrorMsgNodeGen.getUncached());
                    return;
                }
                if ((res == 999)) {
                    ZlibFunctionNativeErrorHandling.memError(stream, res, res1, nfiZlibSupport, isCompress, InvokeNativeFunction.getUncached(), PRaiseNode.getUncached());
                    return;
                }
                // Any res other than the fifteen codes reaches the fallback, matching the cached
                // node's choice for the same code.
                fallback(stream, res, res1, nfiZlibSupport, isCompress);
            }

        }
    }

    /**
     * Runs one decompress step on an existing decompression object with the same layout as the
     * compress-object node: bit 0 for the decompress call node, bits 1 and 2 for the embedded
     * reader and error handler.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeDecompressObj.class)
    public static final class ZlibNativeDecompressObjNodeGen {

        /**
         * One state field of three bits and five reference slots, bound in the order state,
         * decompress call node, reader pair, handler pair.
         */
        @NeverDefault
        public static ZlibNativeDecompressObj inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeDecompressObj.class)
        @DenyReplace
        private static final class Inlined extends ZlibNativeDecompressObj implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<InvokeNativeFunction> decompressObjRef;
            private final ReferenceField<Node> getBufferField1;
            private final ReferenceField<Node> getBufferField2;
            private final ReferenceField<Node> errorHandlingField1;
            private final ReferenceField<Node> errorHandlingField2;
            private final GetNativeBufferNode getBuffer;
            private final ZlibNativeErrorHandling errorHandling;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNativeDecompressObj.class);
                // Three bits: bit 0 for this node and one bit for each nested node.
                this.stateField = target.getState(0, 3);
                this.decompressObjRef = target.getReference(1, InvokeNativeFunction.class);
                this.getBufferField1 = target.getReference(2, Node.class);
                this.getBufferField2 = target.getReference(3, Node.class);
                this.errorHandlingField1 = target.getReference(4, Node.class);
                this.errorHandlingField2 = target.getReference(5, Node.class);
                // The reader gets bit 1 and the slots at indices 2 and 3, so its specialization
                // does not disturb bit 0.
                this.getBuffer = GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, stateField.subUpdater(1, 1), getBufferField1, getBufferField2));
                // The handler gets bit 2 and the slots at indices 4 and 5.
                this.errorHandling = ZlibNativeErrorHandlingNodeGen.inline(InlineTarget.create(ZlibNativeErrorHandling.class, stateField.subUpdater(2, 1), errorHandlingField1, errorHandlingField2));
            }

            @Override
            public byte[] execute(Node inliningTarget, NativeZlibCompObject comp, PythonContext context, byte[] inputBuf, int maxLengthInt, int wbitsInt) {
                // A non-zero state may come only from the nested nodes, so bit 0 is tested on its
                // own.
                int defaultState_ = this.stateField.get(inliningTarget);
                if (defaultState_ != 0) {
                    if ((defaultState_ & 0b1) != 0 /* is-active nativeDecompress(Node, NativeZlibCompObject, PythonContext, byte[], int, int, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling) */) {
                        InvokeNativeFunction decompressObj_ = this.decompressObjRef.get(inliningTarget);
                        if (decompressObj_ != null) {
                            // Under assertions, confirms that all state and slot fields, including
                            // the nested nodes' slots, belong to inliningTarget.
                            assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                            // maxLengthInt and wbitsInt are passed through unchanged; the nested
                            // nodes run against inliningTarget's slots.
                            return ZlibNativeDecompressObj.nativeDecompress(inliningTarget, comp, context, inputBuf, maxLengthInt, wbitsInt, decompressObj_, this.getBuffer, this.errorHandling);
                        }
                    }
                }
                // Leaves and invalidates compiled code before the decompress call slot and bit 0
                // are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(inliningTarget, comp, context, inputBuf, maxLengthInt, wbitsInt);
            }

            /**
             * Caches only the decompress call node; the reader and handler specialize on their
             * first execution and set bits 1 and 2 themselves.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, NativeZlibCompObject comp, PythonContext context, byte[] inputBuf, int maxLengthInt, int wbitsInt) {
                int state_ = this.stateField.get(inliningTarget);
                InvokeNativeFunction decompressObj_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(decompressObj_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // The fence makes the call node fully built before it becomes reachable through
                // slot 1.
                VarHandle.storeStoreFence();
                this.decompressObjRef.set(inliningTarget, decompressObj_);
                // OR keeps any bits the nested nodes already set.
                state_ = state_ | 0b1 /* add-active SpecializationActive[ZlibNativeDecompressObj.nativeDecompress(Node, NativeZlibCompObject, PythonContext, byte[], int, int, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling)] */;
                this.stateField.set(inliningTarget, state_);
                assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                return ZlibNativeDecompressObj.nativeDecompress(inliningTarget, comp, context, inputBuf, maxLengthInt, wbitsInt, decompressObj_, this.getBuffer, this.errorHandling);
            }

        }

    }

    /**
     * One-shot compression of a slice of the input at a given level. It caches three native call
     * nodes together under bit 0 in slots 1 to 3, and keeps the reader and error handler on bits 1
     * and 2 with slots 4 to 7.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeCompress.class)
    public static final class ZlibNativeCompressNodeGen {

        /**
         * One three-bit state and seven reference slots, bound by index in the order state, three
         * call nodes, reader pair, handler pair.
         */
        @NeverDefault
        public static ZlibNativeCompress inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeCompress.class)
        @DenyReplace
        private static final class Inlined extends ZlibNativeCompress implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<InvokeNativeFunction> createStreamRef;
            private final ReferenceField<InvokeNativeFunction> deallocateStreamRef;
            private final ReferenceField<InvokeNativeFunction> deflateOffHeapRef;
            private final ReferenceField<Node> getBufferField1;
            private final ReferenceField<Node> getBufferField2;
            private final ReferenceField<Node> errorHandlingField1;
            private final ReferenceField<Node> errorHandlingField2;
            private final GetNativeBufferNode getBuffer;
            private final ZlibNativeErrorHandling errorHandling;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNativeCompress.class);
                // Three bits: bit 0 for the single specialization, bits 1 and 2 for the nested
                // nodes.
                this.stateField = target.getState(0, 3);
                this.createStreamRef = target.getReference(1, InvokeNativeFunction.class);
                this.deallocateStreamRef = target.getReference(2, InvokeNativeFunction.class);
                this.deflateOffHeapRef = target.getReference(3, InvokeNativeFunction.class);
                this.getBufferField1 = target.getReference(4, Node.class);
                this.getBufferField2 = target.getReference(5, Node.class);
                this.errorHandlingField1 = target.getReference(6, Node.class);
                this.errorHandlingField2 = target.getReference(7, Node.class);
                // The reader is bound to bit 1 and slots 4 and 5, not 2 and 3, because this node
                // uses three call slots before them.
                this.getBuffer = GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, stateField.subUpdater(1, 1), getBufferField1, getBufferField2));
                // The handler takes bit 2 and the last two slots, 6 and 7.
                this.errorHandling = ZlibNativeErrorHandlingNodeGen.inline(InlineTarget.create(ZlibNativeErrorHandling.class, stateField.subUpdater(2, 1), errorHandlingField1, errorHandlingField2));
            }

            @Override
            public byte[] execute(Node inliningTarget, byte[] input, int offset, int length, int level) {
                int defaultState_ = this.stateField.get(inliningTarget);
                if (defaultState_ != 0) {
                    // All three call nodes must be present. They are published together in
                    // executeAndSpecialize, but each is still null-checked so an incompletely
                    // visible set goes to the slow path.
                    if ((defaultState_ & 0b1) != 0 /* is-active nativeCompress(Node, byte[], int, int, int, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling) */) {
                        InvokeNativeFunction createStream_ = this.createStreamRef.get(inliningTarget);
                        if (createStream_ != null) {
                            InvokeNativeFunction deallocateStream_ = this.deallocateStreamRef.get(inliningTarget);
                            if (deallocateStream_ != null) {
                                InvokeNativeFunction deflateOffHeap_ = this.deflateOffHeapRef.get(inliningTarget);
                                if (deflateOffHeap_ != null) {
                                    // Under assertions, confirms that the state and the nested
                                    // slot fields belong to inliningTarget.
                                    assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                                    return ZlibNativeCompress.nativeCompress(inliningTarget, input, offset, length, level, createStream_, deallocateStream_, deflateOffHeap_, this.getBuffer,
                                                    this.errorHandling);
                                }
                            }
                        }
                    }
                }
                // Leaves and invalidates compiled code before the three call slots and bit 0 are
                // written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(inliningTarget, input, offset, length, level);
            }

            /**
             * Creates all three call nodes afresh, publishing each behind its own fence, and sets
             * bit 0 only after the last one is in place.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, byte[] input, int offset, int length, int level) {
                int state_ = this.stateField.get(inliningTarget);
                InvokeNativeFunction createStream_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(createStream_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                // The fence orders construction of the stream-creation node before its slot write;
                // the next two call nodes follow the same pattern.
                VarHandle.storeStoreFence();
                this.createStreamRef.set(inliningTarget, createStream_);
                InvokeNativeFunction deallocateStream_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(deallocateStream_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.deallocateStreamRef.set(inliningTarget, deallocateStream_);
                InvokeNativeFunction deflateOffHeap_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(deflateOffHeap_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.deflateOffHeapRef.set(inliningTarget, deflateOffHeap_);
                // Bit 0 is ORed in last, keeping any bits already set by the nested reader and
                // handler.
                state_ = state_ | 0b1 /* add-active SpecializationActive[ZlibNativeCompress.nativeCompress(Node, byte[], int, int, int, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling)] */;
                this.stateField.set(inliningTarget, state_);
                // Same assertion as the fast path, so the first call is checked the same way as
                // later ones.
                assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                return ZlibNativeCompress.nativeCompress(inliningTarget, input, offset, length, level, createStream_, deallocateStream_, deflateOffHeap_, this.getBuffer, this.errorHandling);
            }

        }

    }

    /**
     * One-shot decompression of a slice of the input bounded by maxLength, with the same layout as
     * the one-shot compress node; its third call node handles inflation. The specialization it
     * runs is the method named nativeCompress on ZlibNativeDecompress.
     */
    @GeneratedBy(ZlibNodes.ZlibNativeDecompress.class)
    public static final class ZlibNativeDecompressNodeGen {

        /**
         * One three-bit state and seven reference slots, bound by index in the order state, three
         * call nodes, reader pair, handler pair.
         */
        @NeverDefault
        public static ZlibNativeDecompress inline(@RequiredFields({@RequiredField(bits = 3, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ZlibNodes.ZlibNativeDecompress.class)
        @DenyReplace
        private static final class Inlined extends ZlibNativeDecompress implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<InvokeNativeFunction> createStreamRef;
            private final ReferenceField<InvokeNativeFunction> deallocateStreamRef;
            private final ReferenceField<InvokeNativeFunction> inflateOffHeapRef;
            private final ReferenceField<Node> getBufferField1;
            private final ReferenceField<Node> getBufferField2;
            private final ReferenceField<Node> errorHandlingField1;
            private final ReferenceField<Node> errorHandlingField2;
            private final GetNativeBufferNode getBuffer;
            private final ZlibNativeErrorHandling errorHandling;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ZlibNativeDecompress.class);
                // Three bits: bit 0 for this node's specialization, bits 1 and 2 for the nested
                // nodes.
                this.stateField = target.getState(0, 3);
                this.createStreamRef = target.getReference(1, InvokeNativeFunction.class);
                this.deallocateStreamRef = target.getReference(2, InvokeNativeFunction.class);
                this.inflateOffHeapRef = target.getReference(3, InvokeNativeFunction.class);
                this.getBufferField1 = target.getReference(4, Node.class);
                this.getBufferField2 = target.getReference(5, Node.class);
                this.errorHandlingField1 = target.getReference(6, Node.class);
                this.errorHandlingField2 = target.getReference(7, Node.class);
                // The reader uses bit 1 and slots 4 and 5, after the three call-node slots.
                this.getBuffer = GetNativeBufferNodeGen.inline(InlineTarget.create(GetNativeBufferNode.class, stateField.subUpdater(1, 1), getBufferField1, getBufferField2));
                // The handler uses bit 2 and slots 6 and 7.
                this.errorHandling = ZlibNativeErrorHandlingNodeGen.inline(InlineTarget.create(ZlibNativeErrorHandling.class, stateField.subUpdater(2, 1), errorHandlingField1, errorHandlingField2));
            }

            @Override
            public byte[] execute(Node inliningTarget, byte[] input, int offset, int length, int maxLength, PythonContext context) {
                int defaultState_ = this.stateField.get(inliningTarget);
                if (defaultState_ != 0) {
                    // Bit 0 marks the one-shot decompress specialization active; the nested nodes'
                    // bits are not consulted here.
                    if ((defaultState_ & 0b1) != 0 /* is-active nativeCompress(Node, byte[], int, int, int, PythonContext, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling) */) {
                        InvokeNativeFunction createStream_ = this.createStreamRef.get(inliningTarget);
                        if (createStream_ != null) {
                            InvokeNativeFunction deallocateStream_ = this.deallocateStreamRef.get(inliningTarget);
                            if (deallocateStream_ != null) {
                                InvokeNativeFunction inflateOffHeap_ = this.inflateOffHeapRef.get(inliningTarget);
                                if (inflateOffHeap_ != null) {
                                    // Under assertions, confirms that all fields used here and by
                                    // the nested nodes belong to inliningTarget.
                                    assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                                    // context is passed along with the three cached call nodes;
                                    // maxLength is passed through unchanged.
                                    return ZlibNativeDecompress.nativeCompress(inliningTarget, input, offset, length, maxLength, context, createStream_, deallocateStream_, inflateOffHeap_,
                                                    this.getBuffer, this.errorHandling);
                                }
                            }
                        }
                    }
                }
                // Leaves and invalidates compiled code before the call slots and bit 0 change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(inliningTarget, input, offset, length, maxLength, context);
            }

            /**
             * Builds all three call nodes fresh, adopts them under inliningTarget and publishes
             * each behind a fence before setting bit 0, so the fast path never sees the bit
             * without all three.
             */
            private byte[] executeAndSpecialize(Node inliningTarget, byte[] input, int offset, int length, int maxLength, PythonContext context) {
                int state_ = this.stateField.get(inliningTarget);
                InvokeNativeFunction createStream_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(createStream_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.createStreamRef.set(inliningTarget, createStream_);
                InvokeNativeFunction deallocateStream_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(deallocateStream_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.deallocateStreamRef.set(inliningTarget, deallocateStream_);
                // The inflation call node is created last; it fills slot 3, and the state write
                // follows it.
                InvokeNativeFunction inflateOffHeap_ = inliningTarget.insert(InvokeNativeFunction.create());
                Objects.requireNonNull(inflateOffHeap_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or"
                                + " make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.inflateOffHeapRef.set(inliningTarget, inflateOffHeap_);
                // OR keeps bits 1 and 2 that the nested reader and handler may already have set.
                state_ = state_ | 0b1 /* add-active SpecializationActive[ZlibNativeDecompress.nativeCompress(Node, byte[], int, int, int, PythonContext, InvokeNativeFunction, InvokeNativeFunction, InvokeNativeFunction, GetNativeBufferNode, ZlibNativeErrorHandling)] */;
                this.stateField.set(inliningTarget, state_);
                assert InlineSupport.validate(inliningTarget, stateField, getBufferField1, getBufferField2, stateField, errorHandlingField1, errorHandlingField2);
                // The first call uses the new caches through the same routine as the fast path, so
                // the result does not depend on whether specialization just happened.
                return ZlibNativeDecompress.nativeCompress(inliningTarget, input, offset, length, maxLength, context, createStream_, deallocateStream_, inflateOffHeap_, this.getBuffer,
                                this.errorHandling);
            }

        }

    }

}
