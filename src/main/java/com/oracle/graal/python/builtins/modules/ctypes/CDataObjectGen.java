/*
 * Connects CDataObject instances to two buffer protocols: one asks whether an object exposes a
 * buffer and acquires it, the other reads, writes and describes its bytes. A static initializer
 * registers both exports for CDataObject. Each export hands out either a Cached implementation,
 * which keeps helper nodes and specialization state in its own fields so compiled code can fold
 * them, or an Uncached one that runs behind a Truffle boundary with shared uncached helpers. Every
 * operation first checks accepts, then casts the receiver to the exact class captured at creation
 * and forwards to the matching CDataObject method together with the helper nodes it needs. Some
 * cached operations create their helper data node on their first call, which invalidates compiled
 * code once.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyObjectTypeCheck;
import com.oracle.graal.python.lib.PyObjectTypeCheckNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holds only static members and nested export classes; the private constructor keeps it from being
 * instantiated.
 */
@GeneratedBy(CDataObject.class)
public final class CDataObjectGen {

    /**
     * Resolved once and used only inside the assertions of every accepts method, to check that a
     * receiver of the exported class does not use dynamic dispatch.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    private CDataObjectGen() {
    }

    static {
        // Runs when this class is loaded; registration ties both export objects to CDataObject so
        // that library lookups for its receivers can create the cached and uncached
        // implementations below.
        LibraryExport.register(CDataObject.class,
                        new PythonBufferAcquireLibraryExports(),
                        new PythonBufferAccessLibraryExports());
    }

    /**
     * Export of the acquire protocol. hasBuffer and acquire forward straight to CDataObject
     * without helper nodes, so the cached and uncached versions differ only in how they cast and
     * in whether they run behind a boundary.
     */
    @GeneratedBy(CDataObject.class)
    public static class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            super(PythonBufferAcquireLibrary.class, CDataObject.class, false, false, 0);
        }

        /**
         * With assertions disabled the only guard left is the cast in the Uncached constructor,
         * which throws ClassCastException for a receiver that is not a CDataObject.
         */
        @Override
        protected PythonBufferAcquireLibrary createUncached(Object receiver) {
            assert receiver instanceof CDataObject;
            PythonBufferAcquireLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected PythonBufferAcquireLibrary createCached(Object receiver) {
            assert receiver instanceof CDataObject;
            return new Cached(receiver);
        }

        /**
         * Cached variant bound to one concrete receiver class; it keeps no mutable state, only the
         * class captured in the constructor.
         */
        @GeneratedBy(CDataObject.class)
        public static class Cached extends PythonBufferAcquireLibrary {

            /**
             * Captured as the runtime class of the receiver, not the declared CDataObject type, so
             * accepts and castExact compare against exactly that class.
             */
            private final Class<? extends CDataObject> receiverClass_;

            protected Cached(Object receiver) {
                CDataObject castReceiver = (CDataObject) receiver;
                this.receiverClass_ = (Class<? extends CDataObject>) castReceiver.getClass();
            }

            /**
             * isExact compares classes by identity, so an instance of a subclass is rejected. For
             * example, a Cached made for a receiver of class A returns false for a receiver whose
             * class extends A. The assertion only checks dynamic dispatch when the classes match,
             * since every other receiver is rejected anyway.
             */
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @Override
            public boolean hasBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // castExact lets the compiler treat the receiver as exactly the captured class, so
                // the call on it can be bound without a type check; it relies on accepts having
                // returned true.
                return ((CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_)).hasBuffer();
            }

            @Override
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_)).acquire(flags);
            }
        }

        /**
         * Uncached acquire variant; as an UnadoptableNode it is not adopted into a tree, so it
         * holds no child nodes and is used directly.
         */
        @GeneratedBy(CDataObject.class)
        public static class Uncached extends PythonBufferAcquireLibrary implements UnadoptableNode {

            private final Class<? extends CDataObject> receiverClass_;

            protected Uncached(Object receiver) {
                // Same class capture as the cached constructor; the cast throws if the receiver is
                // not a CDataObject.
                this.receiverClass_ = (Class<? extends CDataObject>) ((CDataObject) receiver).getClass();
            }

            /**
             * TruffleBoundary keeps each method of this variant out of partial evaluation, so
             * compiled callers make a plain call into it instead of inlining its body.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A plain cast to CDataObject is enough here because accepts has already matched
                // the exact class.
                return ((CDataObject) receiver).hasBuffer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object acquire(Object receiver, int flags) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).acquire(flags);
            }
        }
    }

    /**
     * Export of the byte access protocol. Unlike the acquire export, several operations here need
     * helper nodes for class lookup, type-dictionary lookup, pointer reads, pointer writes and the
     * native check, and the Cached and Uncached variants wire these in differently.
     */
    @GeneratedBy(CDataObject.class)
    public static class PythonBufferAccessLibraryExports extends LibraryExport<PythonBufferAccessLibrary> {

        private PythonBufferAccessLibraryExports() {
            super(PythonBufferAccessLibrary.class, CDataObject.class, false, false, 0);
        }

        @Override
        protected PythonBufferAccessLibrary createUncached(Object receiver) {
            assert receiver instanceof CDataObject;
            PythonBufferAccessLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected PythonBufferAccessLibrary createCached(Object receiver) {
            assert receiver instanceof CDataObject;
            return new Cached(receiver);
        }

        /**
         * Cached access implementation. Its helper nodes are inlined: their state lives in bit
         * ranges of int fields, and their children live in Node fields of this object or of data
         * nodes created on first use. The static INLINED_* descriptors record where each helper's
         * storage is.
         */
        @GeneratedBy(CDataObject.class)
        public static class Cached extends PythonBufferAccessLibrary {

            /**
             * These three updaters and STATE_0_IsNativeNode__UPDATER all target the same state_0_
             * field of this class. They differ only in the sub-ranges carved out of them below, so
             * the class lookup, type-dictionary lookup, byte writer and native check split one
             * 32-bit int.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_GetItemSizeNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updaters built from a data class lookup refer to the state int of that data node
             * rather than state_0_, so the inlined helper for that operation keeps its state apart
             * from the helpers stored on this object.
             */
            private static final InlineSupport.StateField GET_ITEM_SIZE__GET_ITEM_SIZE_NODE__GET_ITEM_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(GetItemSizeNode_GetItemSizeData.lookup_(),
                            "getItemSize_state_0_");
            private static final InlineSupport.StateField READ_BYTE__READ_BYTE_NODE__READ_BYTE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadByteNode_ReadByteData.lookup_(), "readByte_state_0_");
            private static final InlineSupport.StateField READ_INTO_BYTE_ARRAY__READ_INTO_BYTE_ARRAY_NODE__READ_INTO_BYTE_ARRAY_STATE_0_UPDATER = InlineSupport.StateField.create(
                            ReadIntoByteArrayNode_ReadIntoByteArrayData.lookup_(), "readIntoByteArray_state_0_");
            private static final InlineSupport.StateField STATE_0_IsNativeNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField GET_NATIVE_POINTER__GET_NATIVE_POINTER_NODE__GET_NATIVE_POINTER_STATE_0_UPDATER = InlineSupport.StateField.create(
                            GetNativePointerNode_GetNativePointerData.lookup_(), "getNativePointer_state_0_");
            /**
             * Offset 0 and length 17 give the class lookup bits 0 to 16 of state_0_, and
             * getClassNode_field1_ holds its child. Each following range starts where the previous
             * one ends: 0 + 17 = 17, 17 + 6 = 23, 23 + 6 = 29.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            Cached.STATE_0_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
            /**
             * Bits 17 to 22 of state_0_ (length 6) belong to the type-dictionary lookup, which
             * also has two child fields.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_STG_DICT_NODE = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            Cached.STATE_0_UPDATER.subUpdater(17, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode_field2_", Node.class)));
            /**
             * Bits 23 to 28 belong to the byte writer. writeByte and writeFromByteArray both use
             * this one descriptor, so they share its state and children.
             */
            private static final PointerNodes.WriteBytesNode INLINED_WRITE_BYTES_NODE = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class,
                            Cached.STATE_0_UPDATER.subUpdater(23, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeBytesNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writeBytesNode_field2_", Node.class)));
            /**
             * Describes the same bits 0 to 16 of state_0_ and the same getClassNode_field1_ as
             * INLINED_GET_CLASS_NODE, so the class lookup storage named for getItemSize is the
             * same storage used by getFormatString.
             */
            private static final GetClassNode INLINED_GET_ITEM_SIZE_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            Cached.STATE_0_GetItemSizeNode__UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
            /**
             * Likewise names bits 17 to 22 and both stgDictNode fields, the same storage as
             * INLINED_STG_DICT_NODE.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_GET_ITEM_SIZE_STG_DICT_NODE = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                            Cached.STATE_0_GetItemSizeNode__UPDATER.subUpdater(17, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stgDictNode_field2_", Node.class)));
            /**
             * The type check takes 24 bits of getItemSize_state_0_ and three child fields, all
             * inside the GetItemSize data node, so its storage exists only after getItemSize has
             * run once.
             */
            private static final PyObjectTypeCheck INLINED_GET_ITEM_SIZE_NODE__GET_ITEM_SIZE_TYPE_CHECK_ = PyObjectTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectTypeCheck.class,
                            Cached.GET_ITEM_SIZE__GET_ITEM_SIZE_NODE__GET_ITEM_SIZE_STATE_0_UPDATER.subUpdater(0, 24),
                            InlineSupport.ReferenceField.create(GetItemSizeNode_GetItemSizeData.lookup_(), "getItemSizeNode__getItemSize_typeCheck__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GetItemSizeNode_GetItemSizeData.lookup_(), "getItemSizeNode__getItemSize_typeCheck__field2_", Node.class),
                            InlineSupport.ReferenceField.create(GetItemSizeNode_GetItemSizeData.lookup_(), "getItemSizeNode__getItemSize_typeCheck__field3_", Node.class)));
            /**
             * Uses 6 bits of readByte_state_0_ and two child fields inside the ReadByte data node.
             */
            private static final PointerNodes.ReadByteNode INLINED_READ_BYTE_NODE__READ_BYTE_READ_BYTE_NODE_ = PointerNodesFactory.ReadByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadByteNode.class,
                            Cached.READ_BYTE__READ_BYTE_NODE__READ_BYTE_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(ReadByteNode_ReadByteData.lookup_(), "readByteNode__readByte_readByteNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ReadByteNode_ReadByteData.lookup_(), "readByteNode__readByte_readByteNode__field2_", Node.class)));
            /**
             * Uses 7 bits of readIntoByteArray_state_0_ and two child fields inside its data node.
             */
            private static final PointerNodes.ReadBytesNode INLINED_READ_INTO_BYTE_ARRAY_NODE__READ_INTO_BYTE_ARRAY_READ_BYTES_NODE_ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class,
                            Cached.READ_INTO_BYTE_ARRAY__READ_INTO_BYTE_ARRAY_NODE__READ_INTO_BYTE_ARRAY_STATE_0_UPDATER.subUpdater(0, 7),
                            InlineSupport.ReferenceField.create(ReadIntoByteArrayNode_ReadIntoByteArrayData.lookup_(), "readIntoByteArrayNode__readIntoByteArray_readBytesNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ReadIntoByteArrayNode_ReadIntoByteArrayData.lookup_(), "readIntoByteArrayNode__readIntoByteArray_readBytesNode__field2_", Node.class)));
            /**
             * Takes the last 3 bits, 29 to 31, so 17 + 6 + 6 + 3 = 32 fills state_0_ exactly; this
             * helper needs no child fields.
             */
            private static final PointerNodes.PointerIsNativeNode INLINED_IS_NATIVE_NODE__IS_NATIVE_POINTER_IS_NATIVE_NODE_ = PointerNodesFactory.PointerIsNativeNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerIsNativeNode.class,
                            Cached.STATE_0_IsNativeNode__UPDATER.subUpdater(29, 3)));
            /**
             * Uses 8 bits of getNativePointer_state_0_ and three child fields inside its data
             * node.
             */
            private static final PointerNodes.GetPointerValueAsObjectNode INLINED_GET_NATIVE_POINTER_NODE__GET_NATIVE_POINTER_GET_POINTER_VALUE_ = PointerNodesFactory.GetPointerValueAsObjectNodeGen.inline(
                            InlineSupport.InlineTarget.create(PointerNodes.GetPointerValueAsObjectNode.class, Cached.GET_NATIVE_POINTER__GET_NATIVE_POINTER_NODE__GET_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(0,
                                            8),
                                            InlineSupport.ReferenceField.create(GetNativePointerNode_GetNativePointerData.lookup_(), "getNativePointerNode__getNativePointer_getPointerValue__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GetNativePointerNode_GetNativePointerData.lookup_(), "getNativePointerNode__getNativePointer_getPointerValue__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(GetNativePointerNode_GetNativePointerData.lookup_(), "getNativePointerNode__getNativePointer_getPointerValue__field3_", Node.class)));
            private final Class<? extends CDataObject> receiverClass_;
            /**
             * CompilationFinal lets compiled code fold the current bits as constants. This class
             * writes the field only through the updaters above, never directly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots for the inlined helpers on this object; the ReferenceField descriptors
             * above find them by name, so each string there must match a field name here exactly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node stgDictNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node stgDictNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node writeBytesNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node writeBytesNode_field2_;
            /**
             * Data nodes for the four operations that specialize on first use. Each field stays
             * null until its operation is first called, then holds the node that owns that
             * operation's state and children.
             */
            @Node.Child private GetItemSizeNode_GetItemSizeData getItemSizeNode__getItemSize_cache;
            @Node.Child private ReadByteNode_ReadByteData readByteNode__readByte_cache;
            @Node.Child private ReadIntoByteArrayNode_ReadIntoByteArrayData readIntoByteArrayNode__readIntoByteArray_cache;
            @Node.Child private GetNativePointerNode_GetNativePointerData getNativePointerNode__getNativePointer_cache;

            protected Cached(Object receiver) {
                CDataObject castReceiver = (CDataObject) receiver;
                this.receiverClass_ = (Class<? extends CDataObject>) castReceiver.getClass();
            }

            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            /**
             * isBuffer, getBufferLength and isReadonly need no helpers and forward like the
             * acquire export; each cached access method also asserts that this library node has
             * been adopted before use.
             */
            @Override
            public boolean isBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return ((CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_)).isBuffer();
            }

            @Override
            public int getBufferLength(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return ((CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_)).getBufferLength();
            }

            @Override
            public TruffleString getFormatString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                // This object is the inlining target, so the inlined class and type-dictionary
                // lookups keep their state in state_0_ and in the child fields of this instance.
                Node inliningTarget = this;
                return cdata.getFormatString(inliningTarget, INLINED_GET_CLASS_NODE, INLINED_STG_DICT_NODE);
            }

            @Override
            public int getItemSize(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                // Fast path: once the data node exists, it is passed as the inlining target
                // together with the static inlined helpers.
                GetItemSizeNode_GetItemSizeData s1_ = getItemSizeNode__getItemSize_cache;
                if (s1_ != null) {
                    return cdata.getItemSize(s1_, INLINED_GET_ITEM_SIZE_GET_CLASS_NODE, INLINED_GET_ITEM_SIZE_STG_DICT_NODE, INLINED_GET_ITEM_SIZE_NODE__GET_ITEM_SIZE_TYPE_CHECK_);
                }
                // Reached only on the first call. It leaves compiled code and invalidates it
                // before changing the tree, so code compiled while the cache was null is
                // discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getItemSizeNode_AndSpecialize(cdata);
            }

            private int getItemSizeNode_AndSpecialize(CDataObject cdata) {
                Node inliningTarget_ = null;
                // insert adopts the new data node as a child of this library node, giving it a
                // parent before it is used as an inlining target.
                GetItemSizeNode_GetItemSizeData s1_ = insert(new GetItemSizeNode_GetItemSizeData());
                inliningTarget_ = s1_;
                // The fence orders the construction and adoption of the data node before its store
                // into the cache field. A thread that reads a non-null cache therefore sees a
                // fully set up node; without the fence the two writes could become visible in the
                // other order.
                VarHandle.storeStoreFence();
                getItemSizeNode__getItemSize_cache = s1_;
                // Runs the operation with the new node as inlining target, the same arguments the
                // fast path uses from then on.
                return cdata.getItemSize(inliningTarget_, INLINED_GET_ITEM_SIZE_GET_CLASS_NODE, INLINED_GET_ITEM_SIZE_STG_DICT_NODE, INLINED_GET_ITEM_SIZE_NODE__GET_ITEM_SIZE_TYPE_CHECK_);
            }

            /**
             * Same first-use pattern as getItemSize: the ReadByte data node is created once and
             * reused, and offset is passed unchanged to CDataObject.readByte.
             */
            @Override
            public byte readByte(Object receiver, int offset) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                ReadByteNode_ReadByteData s1_ = readByteNode__readByte_cache;
                if (s1_ != null) {
                    return cdata.readByte(offset, s1_, INLINED_READ_BYTE_NODE__READ_BYTE_READ_BYTE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readByteNode_AndSpecialize(cdata, offset);
            }

            private byte readByteNode_AndSpecialize(CDataObject cdata, int offset) {
                Node inliningTarget_ = null;
                ReadByteNode_ReadByteData s1_ = insert(new ReadByteNode_ReadByteData());
                inliningTarget_ = s1_;
                VarHandle.storeStoreFence();
                readByteNode__readByte_cache = s1_;
                return cdata.readByte(offset, inliningTarget_, INLINED_READ_BYTE_NODE__READ_BYTE_READ_BYTE_NODE_);
            }

            /**
             * All arguments are forwarded unchanged and no bounds are checked in this method; the
             * ReadIntoByteArray data node is created on first use, as in getItemSize.
             */
            @Override
            public void readIntoByteArray(Object receiver, int offset, byte[] buffer, int bufferOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                ReadIntoByteArrayNode_ReadIntoByteArrayData s1_ = readIntoByteArrayNode__readIntoByteArray_cache;
                if (s1_ != null) {
                    cdata.readIntoByteArray(offset, buffer, bufferOffset, length, s1_, INLINED_READ_INTO_BYTE_ARRAY_NODE__READ_INTO_BYTE_ARRAY_READ_BYTES_NODE_);
                    return;
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                readIntoByteArrayNode_AndSpecialize(cdata, offset, buffer, bufferOffset, length);
                return;
            }

            private void readIntoByteArrayNode_AndSpecialize(CDataObject cdata, int offset, byte[] buffer, int bufferOffset, int length) {
                Node inliningTarget_ = null;
                ReadIntoByteArrayNode_ReadIntoByteArrayData s1_ = insert(new ReadIntoByteArrayNode_ReadIntoByteArrayData());
                inliningTarget_ = s1_;
                VarHandle.storeStoreFence();
                readIntoByteArrayNode__readIntoByteArray_cache = s1_;
                cdata.readIntoByteArray(offset, buffer, bufferOffset, length, inliningTarget_, INLINED_READ_INTO_BYTE_ARRAY_NODE__READ_INTO_BYTE_ARRAY_READ_BYTES_NODE_);
            }

            @Override
            public boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                return ((CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_)).isReadonly();
            }

            /**
             * Uses this object as inlining target with the writer descriptor and creates no data
             * node, so the writer's state sits in bits 23 to 28 of state_0_ from the start.
             */
            @Override
            public void writeByte(Object receiver, int offset, byte value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                Node inliningTarget = this;
                cdata.writeByte(offset, value, inliningTarget, INLINED_WRITE_BYTES_NODE);
            }

            /**
             * Shares the writer state and child fields with writeByte, so a specialization reached
             * through either call is seen by both.
             */
            @Override
            public void writeFromByteArray(Object receiver, int offset, byte[] buffer, int bufferOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                Node inliningTarget = this;
                cdata.writeFromByteArray(offset, buffer, bufferOffset, length, inliningTarget, INLINED_WRITE_BYTES_NODE);
            }

            /**
             * The native check needs only its three state bits in state_0_, so it also runs
             * directly on this object without a data node.
             */
            @Override
            public boolean isNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                Node inliningTarget = this;
                return cdata.isNative(inliningTarget, INLINED_IS_NATIVE_NODE__IS_NATIVE_POINTER_IS_NATIVE_NODE_);
            }

            /**
             * Same first-use data node pattern as getItemSize, here for the helper that turns the
             * pointer into an object value.
             */
            @Override
            public Object getNativePointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAccessLibraryExports.assertAdopted(this);
                CDataObject cdata = (CDataObject) CompilerDirectives.castExact(receiver, this.receiverClass_);
                GetNativePointerNode_GetNativePointerData s1_ = getNativePointerNode__getNativePointer_cache;
                if (s1_ != null) {
                    return cdata.getNativePointer(s1_, INLINED_GET_NATIVE_POINTER_NODE__GET_NATIVE_POINTER_GET_POINTER_VALUE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getNativePointerNode_AndSpecialize(cdata);
            }

            private Object getNativePointerNode_AndSpecialize(CDataObject cdata) {
                Node inliningTarget_ = null;
                GetNativePointerNode_GetNativePointerData s1_ = insert(new GetNativePointerNode_GetNativePointerData());
                inliningTarget_ = s1_;
                VarHandle.storeStoreFence();
                getNativePointerNode__getNativePointer_cache = s1_;
                return cdata.getNativePointer(inliningTarget_, INLINED_GET_NATIVE_POINTER_NODE__GET_NATIVE_POINTER_GET_POINTER_VALUE_);
            }

            /**
             * Holds the getItemSize state: one state int and the three type-check children.
             * DenyReplace forbids replacing this node in the tree, so the cache field keeps
             * referring to the node in use.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class GetItemSizeNode_GetItemSizeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getItemSize_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemSizeNode__getItemSize_typeCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemSizeNode__getItemSize_typeCheck__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemSizeNode__getItemSize_typeCheck__field3_;

                GetItemSizeNode_GetItemSizeData() {
                }

                /**
                 * Gives the static initializers of Cached a lookup with access to this class's
                 * private fields, used to build its state updater and reference fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the readByte state int and the two children of the inlined byte reader.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class ReadByteNode_ReadByteData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readByte_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readByteNode__readByte_readByteNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readByteNode__readByte_readByteNode__field2_;

                ReadByteNode_ReadByteData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the readIntoByteArray state int and the two children of the inlined bytes
             * reader.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class ReadIntoByteArrayNode_ReadIntoByteArrayData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readIntoByteArray_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readIntoByteArrayNode__readIntoByteArray_readBytesNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readIntoByteArrayNode__readIntoByteArray_readBytesNode__field2_;

                ReadIntoByteArrayNode_ReadIntoByteArrayData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the getNativePointer state int and the three children of the inlined pointer
             * value helper.
             */
            @GeneratedBy(CDataObject.class)
            @DenyReplace
            private static final class GetNativePointerNode_GetNativePointerData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNativePointer_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNativePointerNode__getNativePointer_getPointerValue__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNativePointerNode__getNativePointer_getPointerValue__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNativePointerNode__getNativePointer_getPointerValue__field3_;

                GetNativePointerNode_GetNativePointerData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Uncached access implementation. Each call fetches shared uncached helper instances and
         * passes this object as inlining target, so nothing beyond the captured class is kept
         * between calls.
         */
        @GeneratedBy(CDataObject.class)
        public static class Uncached extends PythonBufferAccessLibrary implements UnadoptableNode {

            private final Class<? extends CDataObject> receiverClass_;

            protected Uncached(Object receiver) {
                this.receiverClass_ = (Class<? extends CDataObject>) ((CDataObject) receiver).getClass();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                assert receiver.getClass() != this.receiverClass_ || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return CompilerDirectives.isExact(receiver, this.receiverClass_);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isBuffer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).isBuffer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public int getBufferLength(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).getBufferLength();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public TruffleString getFormatString(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                // getUncached instances take the place of the inlined cached helpers; the same
                // CDataObject method receives them through the same parameters.
                return cdata.getFormatString(this, GetClassNode.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public int getItemSize(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                // Also passes an uncached type check, matching the third helper the cached
                // getItemSize supplies.
                return cdata.getItemSize(this, GetClassNode.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(), PyObjectTypeCheckNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public byte readByte(Object receiver, int offset) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                // Uses the uncached byte reader in place of the ReadByte data node and its inlined
                // reader.
                return cdata.readByte(offset, this, PointerNodesFactory.ReadByteNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void readIntoByteArray(Object receiver, int offset, byte[] buffer, int bufferOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                // Forwards all five arguments unchanged, like the cached version, using the
                // uncached bytes reader.
                cdata.readIntoByteArray(offset, buffer, bufferOffset, length, this, PointerNodesFactory.ReadBytesNodeGen.getUncached());
                return;
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isReadonly(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((CDataObject) receiver).isReadonly();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeByte(Object receiver, int offset, byte value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                // Both uncached writes use the WriteBytes helper, matching how the cached
                // writeByte and writeFromByteArray share one writer.
                cdata.writeByte(offset, value, this, PointerNodesFactory.WriteBytesNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeFromByteArray(Object receiver, int offset, byte[] buffer, int bufferOffset, int length) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                cdata.writeFromByteArray(offset, buffer, bufferOffset, length, this, PointerNodesFactory.WriteBytesNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                // Uses the uncached native check in place of the three state bits the cached
                // variant keeps in state_0_.
                return cdata.isNative(this, PointerNodesFactory.PointerIsNativeNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getNativePointer(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CDataObject cdata = (CDataObject) receiver;
                // Returns the value from CDataObject.getNativePointer as received, computed with
                // the uncached pointer value helper.
                return cdata.getNativePointer(this, PointerNodesFactory.GetPointerValueAsObjectNodeGen.getUncached());
            }
        }
    }
}
