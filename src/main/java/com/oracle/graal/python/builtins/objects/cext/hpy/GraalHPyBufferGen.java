/*
 * Makes GraalHPyBuffer objects usable through Truffle's InteropLibrary by forwarding each
 * supported interop message to the matching method on the buffer. A static initializer registers
 * an export, and its factory hands out one of two libraries. The uncached library fetches uncached
 * helper nodes on every call. The cached library node creates its helpers on first use and keeps
 * them as adopted children. In the cached variant, a bit set records which of readMember,
 * asPointer and toNative are ready: the fast path checks the bit and the child field, and
 * otherwise it leaves compiled code and specializes.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownIdentifierException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyBuffer.class)
final class GraalHPyBufferGen {

    /**
     * Used only inside assertions, to confirm that a buffer receiver does not also declare dynamic
     * dispatch, which would conflict with this static export.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    /**
     * Supplies the uncached interop library for uncached asPointer, and the dispatched library
     * node that the cached asPointer specialization inserts.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    static {
        // Runs once when this class is loaded, so the export factory below is what InteropLibrary
        // resolves for GraalHPyBuffer receivers.
        LibraryExport.register(GraalHPyBuffer.class, new InteropLibraryExports());
    }

    /**
     * Only static members and nested types are used, so no instance is ever needed.
     */
    private GraalHPyBufferGen() {
    }

    /**
     * Serves any buffer receiver without per-site state; every message is a TruffleBoundary, so
     * partial evaluation stops here and helper nodes come from their uncached singletons on each
     * call.
     */
    @GeneratedBy(GraalHPyBuffer.class)
    @DenyReplace
    private static final class Uncached extends InteropLibrary implements UnadoptableNode {

        protected Uncached() {
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean accepts(Object receiver) {
            // The assertion holds for any non-buffer receiver; for a buffer it requires the
            // dynamic dispatch lookup to return null. A null receiver fails the instanceof test
            // and is rejected.
            assert !(receiver instanceof GraalHPyBuffer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
            return receiver instanceof GraalHPyBuffer;
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean hasMembers(Object receiver) {
            assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
            // The cast is safe only because callers must have checked accepts first, which the
            // assertion above enforces when assertions are enabled.
            return ((GraalHPyBuffer) receiver).hasMembers();
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object getMembers(Object receiver, boolean includeInternal) throws UnsupportedMessageException {
            assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
            return ((GraalHPyBuffer) receiver).getMembers(includeInternal);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean isMemberReadable(Object receiver, String member) {
            assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
            return ((GraalHPyBuffer) receiver).isMemberReadable(member);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public Object readMember(Object receiver, String member) throws UnknownIdentifierException {
            assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
            GraalHPyBuffer receiver_ = (GraalHPyBuffer) receiver;
            // The buffer gets an uncached handle-conversion node, because the uncached library
            // keeps no children to hold a cached one.
            return receiver_.readMember(member, GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached());
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public boolean isPointer(Object receiver) {
            assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
            return ((GraalHPyBuffer) receiver).isPointer();
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public long asPointer(Object receiver) throws UnsupportedMessageException {
            assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
            GraalHPyBuffer receiver_ = (GraalHPyBuffer) receiver;
            // The uncached interop library is handed to the buffer, which decides itself how to
            // derive the pointer and when to throw UnsupportedMessageException.
            return receiver_.asPointer(INTEROP_LIBRARY.getUncached());
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public void toNative(Object receiver) {
            assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
            GraalHPyBuffer receiver_ = (GraalHPyBuffer) receiver;
            // Each native-access helper is fetched for this receiver's own context field, so
            // uncached calls always use the context of the buffer being converted.
            receiver_.toNative(GraalHPyCAccess.AllocateNode.getUncached(receiver_.context),
                            GraalHPyCAccess.WritePointerNode.getUncached(receiver_.context),
                            GraalHPyCAccess.WriteHPyNode.getUncached(receiver_.context),
                            GraalHPyCAccess.WriteSizeTNode.getUncached(receiver_.context),
                            GraalHPyCAccess.WriteI32Node.getUncached(receiver_.context),
                            TruffleString.AsNativeNode.getUncached(), TruffleString.GetInternalNativePointerNode.getUncached(),
                            TruffleString.SwitchEncodingNode.getUncached());
        }
    }

    /**
     * Each instance belongs to one call site and specializes lazily: the first call of a message
     * leaves compiled code, creates and adopts the helpers, then sets its state bit so later calls
     * take the fast path.
     */
    @GeneratedBy(GraalHPyBuffer.class)
    private static final class Cached extends InteropLibrary {

        /**
         * Bit 0b1 marks readMember, 0b10 marks asPointer, and 0b100 marks toNative as specialized;
         * bits are only ever added. Because the field is compilation-final, any change must come
         * after transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal private int state_;
        /**
         * Child node converting values to HPy handles for readMember; null until the first
         * readMember call.
         */
        @Node.Child private GraalHPyNodes.HPyAsHandleNode readMemberToNativeNode_;
        /**
         * Dispatched interop node used by asPointer; null until the first asPointer call.
         */
        @Node.Child private InteropLibrary asPointerLib_;
        /**
         * Holder of the eight helpers used by toNative; null until the first toNative call.
         */
        @Node.Child private ToNativeData toNativeCache_;

        protected Cached() {
        }

        @Override
        public boolean accepts(Object receiver) {
            assert !(receiver instanceof GraalHPyBuffer) || DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
            return receiver instanceof GraalHPyBuffer;
        }

        @Override
        public boolean hasMembers(Object this_) {
            assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
            // A cached library must be adopted into an AST before use, since its specializations
            // insert child nodes.
            assert assertAdopted();
            return ((GraalHPyBuffer) this_).hasMembers();
        }

        @Override
        public Object getMembers(Object this_, boolean includeInternal) throws UnsupportedMessageException {
            assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            return ((GraalHPyBuffer) this_).getMembers(includeInternal);
        }

        @Override
        public boolean isMemberReadable(Object this_, String member) {
            assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            return ((GraalHPyBuffer) this_).isMemberReadable(member);
        }

        @Override
        public Object readMember(Object this_, String member) throws UnsupportedMessageException, UnknownIdentifierException {
            assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            GraalHPyBuffer assignedThis_ = ((GraalHPyBuffer) this_);
            int stateLocal_ = state_;
            // The field is checked for null as well as the bit. A thread may see the bit without
            // the child only if the publishing order were broken, so the extra check keeps that
            // case on the slow path instead of passing null.
            if (((stateLocal_ & 0b1)) != 0 /* is-active readMember(String, GraalHPyNodes.HPyAsHandleNode) */) {
                GraalHPyNodes.HPyAsHandleNode readMemberToNativeNode__ = readMemberToNativeNode_;
                if (readMemberToNativeNode__ != null) {
                    return assignedThis_.readMember(member, readMemberToNativeNode__);
                }
            }
            // Compiled code that treated state_ as constant is invalidated before the state is
            // changed, so it cannot keep running on the old assumption.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return readMemberNode_AndSpecialize(assignedThis_, member);
        }

        private Object readMemberNode_AndSpecialize(GraalHPyBuffer assignedThis_, String member) throws UnknownIdentifierException {
            int stateLocal_ = state_;
            // insert adopts the new node as a child of this library so it shares its parent chain
            // and can be specialized itself.
            GraalHPyNodes.HPyAsHandleNode readMemberToNativeNode__ = ((GraalHPyNodes.HPyAsHandleNode) insert((GraalHPyNodesFactory.HPyAsHandleNodeGen.create())));
            Objects.requireNonNull(readMemberToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the fully built child visible before the field and state write, so a
            // concurrent reader that sees the bit also sees an initialized node.
            VarHandle.storeStoreFence();
            readMemberToNativeNode_ = readMemberToNativeNode__;
            // Bits set by other messages are kept: for example, a state of 0b100 after toNative
            // becomes 0b101 once readMember specializes.
            stateLocal_ = (stateLocal_ | 0b1);
            state_ = stateLocal_;
            return assignedThis_.readMember(member, readMemberToNativeNode__);
        }

        @Override
        public boolean isPointer(Object this_) {
            assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            return ((GraalHPyBuffer) this_).isPointer();
        }

        @Override
        public long asPointer(Object this_) throws UnsupportedMessageException {
            assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            GraalHPyBuffer assignedThis_ = ((GraalHPyBuffer) this_);
            int stateLocal_ = state_;
            if (((stateLocal_ & 0b10)) != 0 /* is-active asPointer(InteropLibrary) */) {
                InteropLibrary asPointerLib__ = asPointerLib_;
                if (asPointerLib__ != null) {
                    return assignedThis_.asPointer(asPointerLib__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return asPointerNode_AndSpecialize(assignedThis_);
        }

        private long asPointerNode_AndSpecialize(GraalHPyBuffer assignedThis_) throws UnsupportedMessageException {
            int stateLocal_ = state_;
            // A dispatched interop library node with a cache limit of one, created once and then
            // reused for every asPointer call at this site.
            InteropLibrary asPointerLib__ = ((InteropLibrary) insert((INTEROP_LIBRARY.createDispatched((1)))));
            Objects.requireNonNull(asPointerLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            asPointerLib_ = asPointerLib__;
            stateLocal_ = (stateLocal_ | 0b10);
            state_ = stateLocal_;
            return assignedThis_.asPointer(asPointerLib__);
        }

        @Override
        public void toNative(Object this_) {
            assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
            assert assertAdopted();
            GraalHPyBuffer assignedThis_ = ((GraalHPyBuffer) this_);
            int stateLocal_ = state_;
            // As in readMember, both the toNative bit and a non-null holder are required before
            // the cached helpers are used.
            if ((stateLocal_ & 0b100) != 0 /* is-active */) {
                ToNativeData s2_ = toNativeCache_;
                if (s2_ != null) {
                    assignedThis_.toNative(s2_.allocateNode_, s2_.writePointerNode_, s2_.writeHPyNode_, s2_.writeSizeTNode_, s2_.writeI32Node_, s2_.asNativeNode_, s2_.getInternalNativePointerNode_,
                                    s2_.switchEncodingNode_);
                    // Returns here so the slow path below runs only when the cache is missing.
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            toNativeNode_AndSpecialize(assignedThis_);
        }

        private void toNativeNode_AndSpecialize(GraalHPyBuffer assignedThis_) {
            int stateLocal_ = state_;
            // The holder is inserted first so that each helper below can be adopted by it, which
            // keeps all eight helpers under one child field of this library.
            ToNativeData s2_ = ((ToNativeData) insert((new ToNativeData())));
            // The allocation and write helpers are created for the context of the buffer seen on
            // this first call, and the same instances serve every later toNative at this site.
            GraalHPyCAccess.AllocateNode allocateNode__ = ((GraalHPyCAccess.AllocateNode) s2_.insert((GraalHPyCAccess.AllocateNode.create(assignedThis_.context))));
            // Each helper is checked for null right after creation, so a factory that yields null
            // fails here before the holder is published.
            Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.allocateNode_ = allocateNode__;
            GraalHPyCAccess.WritePointerNode writePointerNode__ = ((GraalHPyCAccess.WritePointerNode) s2_.insert((GraalHPyCAccess.WritePointerNode.create(assignedThis_.context))));
            Objects.requireNonNull(writePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.writePointerNode_ = writePointerNode__;
            GraalHPyCAccess.WriteHPyNode writeHPyNode__ = ((GraalHPyCAccess.WriteHPyNode) s2_.insert((GraalHPyCAccess.WriteHPyNode.create(assignedThis_.context))));
            Objects.requireNonNull(writeHPyNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.writeHPyNode_ = writeHPyNode__;
            GraalHPyCAccess.WriteSizeTNode writeSizeTNode__ = ((GraalHPyCAccess.WriteSizeTNode) s2_.insert((GraalHPyCAccess.WriteSizeTNode.create(assignedThis_.context))));
            Objects.requireNonNull(writeSizeTNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.writeSizeTNode_ = writeSizeTNode__;
            GraalHPyCAccess.WriteI32Node writeI32Node__ = ((GraalHPyCAccess.WriteI32Node) s2_.insert((GraalHPyCAccess.WriteI32Node.create(assignedThis_.context))));
            Objects.requireNonNull(writeI32Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.writeI32Node_ = writeI32Node__;
            // The three string helpers need no context and come from their plain factories.
            TruffleString.AsNativeNode asNativeNode__ = ((TruffleString.AsNativeNode) s2_.insert((TruffleString.AsNativeNode.create())));
            Objects.requireNonNull(asNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.asNativeNode_ = asNativeNode__;
            TruffleString.GetInternalNativePointerNode getInternalNativePointerNode__ = ((TruffleString.GetInternalNativePointerNode) s2_.insert((TruffleString.GetInternalNativePointerNode.create())));
            Objects.requireNonNull(getInternalNativePointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.getInternalNativePointerNode_ = getInternalNativePointerNode__;
            TruffleString.SwitchEncodingNode switchEncodingNode__ = ((TruffleString.SwitchEncodingNode) s2_.insert((TruffleString.SwitchEncodingNode.create())));
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.switchEncodingNode_ = switchEncodingNode__;
            // The fence orders all eight child stores before the holder becomes reachable through
            // toNativeCache_.
            VarHandle.storeStoreFence();
            toNativeCache_ = s2_;
            // For example, a state of 0b011 becomes 0b111 here, and from then on every cached
            // message takes its fast path.
            stateLocal_ = (stateLocal_ | 0b100);
            state_ = stateLocal_;
            // This first call uses the local references just created, which are the same objects
            // now stored in the holder.
            assignedThis_.toNative(allocateNode__, writePointerNode__, writeHPyNode__, writeSizeTNode__, writeI32Node__, asNativeNode__, getInternalNativePointerNode__, switchEncodingNode__);
        }

        /**
         * Groups the toNative helpers into one node so they are allocated only when toNative is
         * first used, keeping the library node small for sites that never convert to native.
         */
        @GeneratedBy(GraalHPyBuffer.class)
        @DenyReplace
        private static final class ToNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child GraalHPyCAccess.AllocateNode allocateNode_;
            @Node.Child GraalHPyCAccess.WritePointerNode writePointerNode_;
            @Node.Child GraalHPyCAccess.WriteHPyNode writeHPyNode_;
            @Node.Child GraalHPyCAccess.WriteSizeTNode writeSizeTNode_;
            @Node.Child GraalHPyCAccess.WriteI32Node writeI32Node_;
            @Node.Child TruffleString.AsNativeNode asNativeNode_;
            @Node.Child TruffleString.GetInternalNativePointerNode getInternalNativePointerNode_;
            @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            ToNativeData() {
            }
        }
    }

    /**
     * Binds InteropLibrary to GraalHPyBuffer and builds the library instances when Truffle
     * requests uncached or cached dispatch for such a receiver.
     */
    @GeneratedBy(GraalHPyBuffer.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, GraalHPyBuffer.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver_) {
            assert receiver_ instanceof GraalHPyBuffer;
            InteropLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver_) {
            assert receiver_ instanceof GraalHPyBuffer;
            return new Cached();
        }
    }
}
